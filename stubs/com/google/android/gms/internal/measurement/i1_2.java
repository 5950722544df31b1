// Stand-in for a queued measurement SDK task (R8 name i1_2): holds the SDK, the listener proxy and the action (1 = register).
package com.google.android.gms.internal.measurement;

public class i1_2 {
    public final h1_2 sdk;
    public final f1_2 proxy;
    public final int action;

    public i1_2(h1_2 sdk, f1_2 proxy, int action) {
        this.sdk = sdk;
        this.proxy = proxy;
        this.action = action;
    }
}
