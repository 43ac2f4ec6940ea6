// Stand-in for the ads SDK's failure reporter: b takes the context, the subject and the error.
package com.google.android.gms.internal.ads;

public interface gl1 {
    void b(cl1 context, Object subject, Throwable error);
}
