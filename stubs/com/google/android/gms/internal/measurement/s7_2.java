// Stand-in for a phenotype flag warm-up call (R8 name s7_2); its result is unused.
package com.google.android.gms.internal.measurement;

public final class s7_2 {
    public static void a() {
    }
}
