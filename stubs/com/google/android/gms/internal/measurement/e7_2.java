// Stand-in for protobuf's Schema (R8 name e7_2): writes a message's fields through a writer.
package com.google.android.gms.internal.measurement;

public interface e7_2 {
    void h(Object message, Object writer);
}
