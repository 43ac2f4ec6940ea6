package app.handler;

import android.os.Handler;
import android.os.Looper;

import messaging.MessageCallback;

/**
 * Handles messages on the thread of the looper it is given.
 */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, MessageCallback callback) {
        super(looper, callback);
    }
}
