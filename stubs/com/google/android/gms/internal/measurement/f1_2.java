// Stand-in for the measurement event-listener proxy (R8 name f1_2): holds the listener it forwards for.
package com.google.android.gms.internal.measurement;

public class f1_2 {
    public final a6.b_2 listener;

    public f1_2(a6.b_2 listener) {
        this.listener = listener;
    }
}
