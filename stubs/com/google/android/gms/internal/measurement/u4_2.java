// Stand-in for the measurement event interceptor (R8 name u4_2); only its identity is used.
package com.google.android.gms.internal.measurement;

public interface u4_2 {
}
