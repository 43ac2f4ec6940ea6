/*
 * Unpacks incoming binder transactions for a rewarded video ad listener and calls the matching
 * abstract callback. f4 reads each code's arguments from the parcel in a fixed order, mostly a
 * binder wrapped by a_2.a_3.k0, then calls ue.b on the parcel before the callback. Handled codes
 * write no exception to the reply and return true; codes outside 1 to 12 return false.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;

import i6.a_2;

public abstract class o00 extends te
                                                  implements p00 {

    public o00() {
        // The descriptor given to the superclass names the interface this stub answers to; callers
        // must use the same string.
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final boolean f4(int code, Parcel data, Parcel reply) {
        a_2 wrapper;
        switch (code) {
            case 1:
                // Arguments must be read in the order the sender wrote them, since a mismatch
                // shifts every later read.
                wrapper = a_2.a_3.k0(data.readStrongBinder());
                ue.b(data);
                k1(wrapper);
                break;
            case 2:
                wrapper = a_2.a_3.k0(data.readStrongBinder());
                code = data.readInt();
                ue.b(data);
                I1();
                break;
            case 3:
                wrapper = a_2.a_3.k0(data.readStrongBinder());
                ue.b(data);
                P3(wrapper);
                break;
            case 4:
                wrapper = a_2.a_3.k0(data.readStrongBinder());
                ue.b(data);
                x0(wrapper);
                break;
            case 5:
                wrapper = a_2.a_3.k0(data.readStrongBinder());
                ue.b(data);
                Q1(wrapper);
                break;
            case 6:
                wrapper = a_2.a_3.k0(data.readStrongBinder());
                ue.b(data);
                A1(wrapper);
                break;
            case 7:
                wrapper = a_2.a_3.k0(data.readStrongBinder());
                // Code 7 is the only one with a parcelable: the reward is read after the binder,
                // using q00.CREATOR.
                q00 reward = (q00) ue.a(data, q00.CREATOR);
                ue.b(data);
                q1(wrapper, reward);
                break;
            case 8:
                wrapper = a_2.a_3.k0(data.readStrongBinder());
                ue.b(data);
                zze(wrapper);
                break;
            case 9:
                wrapper = a_2.a_3.k0(data.readStrongBinder());
                // code is reused to hold the int argument passed to X.
                code = data.readInt();
                ue.b(data);
                X(wrapper, code);
                break;

            case 10:
                wrapper = a_2.a_3.k0(data.readStrongBinder());
                ue.b(data);
                z1();
                break;
            case 11:
                wrapper = a_2.a_3.k0(data.readStrongBinder());
                ue.b(data);
                h2(wrapper);
                break;
            case 12:
                // Code 12 consumes its Bundle but calls no callback, and still replies without
                // exception.
                Bundle bundle = (Bundle) ue.a(data, Bundle.CREATOR);
                ue.b(data);
                break;

            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

}
