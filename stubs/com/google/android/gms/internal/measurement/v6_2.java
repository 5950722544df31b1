// Stand-in for protobuf's MessageLite (R8 name v6_2); only used as a type here.
package com.google.android.gms.internal.measurement;

public interface v6_2 {
}
