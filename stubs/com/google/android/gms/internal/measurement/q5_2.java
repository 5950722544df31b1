// Stand-in for protobuf's ByteString (R8 name q5_2): fixed bytes and their count.
package com.google.android.gms.internal.measurement;

public class q5_2 {
    final byte[] bytes;

    public q5_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int k() {
        return bytes.length;
    }
}
