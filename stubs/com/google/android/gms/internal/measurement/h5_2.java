// Stand-in for protobuf's AbstractMessageLite (R8 name h5_2): a message that knows its encoded size.
package com.google.android.gms.internal.measurement;

public abstract class h5_2 implements v6_2 {
    public abstract int a(e7_2 schema);
}
