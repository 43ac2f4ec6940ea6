// Stand-in for the ads SDK's binder stub base: it registers the interface descriptor and hands each call, once its token is checked, to f4.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class te extends Binder implements IInterface {
    private final String descriptor;

    public te(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return f4(code, data, reply);
    }

    /** Handles the call with the given code; false for a code it does not know. */
    public abstract boolean f4(int code, Parcel data, Parcel reply);
}
