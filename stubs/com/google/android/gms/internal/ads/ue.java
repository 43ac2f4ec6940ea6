// Stand-in for the ads SDK's parcel helpers: reading a flagged parcelable, and checking a parcel was read through.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ue {
    /** The parcelable after a non-zero presence flag, or null after a zero one. */
    public static <T extends Parcelable> T a(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    /** Throws when bytes are left unread in the parcel. */
    public static void b(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
