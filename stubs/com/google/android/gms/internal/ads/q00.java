// Stand-in for the ads SDK's reward item parcel: the reward's type and amount.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class q00 implements Parcelable {
    public static final Parcelable.Creator<q00> CREATOR = new Parcelable.Creator<q00>() {
        @Override
        public q00 createFromParcel(Parcel in) {
            return new q00(in.readString(), in.readInt());
        }

        @Override
        public q00[] newArray(int size) {
            return new q00[size];
        }
    };

    public final String a;
    public final int b;

    public q00(String type, int amount) {
        this.a = type;
        this.b = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeInt(b);
    }
}
