// Stand-in for a phenotype flag warm-up call (R8 name u9); its result is unused.
package com.google.android.gms.internal.measurement;

public final class u9 {
    public static void a() {
    }
}
