// Stand-in for the ads SDK's binder stub base: it registers the interface descriptor and leaves each call to f4.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class te extends Binder implements IInterface {
    public te(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles the call with the given code; false for a code it does not know. */
    public abstract boolean f4(int code, Parcel data, Parcel reply);
}
