// Stand-in for protobuf's CodedOutputStream (R8 name s5_2): encodes tags, varints, fixed and length-delimited values.
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class s5_2 {
    public Object c;
    private final OutputStream out;

    public s5_2(OutputStream out) {
        this.out = out;
    }

    public void v(int field, int wireType) {
        u((field << 3) | wireType);
    }

    public void u(int value) {
        varint(value & 0xFFFFFFFFL);
    }

    public void b(byte value) {
        write(value);
    }

    public void g(q5_2 bytes) {
        u(bytes.k());
        for (byte b : bytes.bytes) {
            write(b);
        }
    }

    public void d(int field, int value) {
        v(field, 5);
        for (int i = 0; i < 4; i++) {
            write(value >> (8 * i));
        }
    }

    public void e(int field, long value) {
        v(field, 1);
        for (int i = 0; i < 8; i++) {
            write((int) (value >> (8 * i)));
        }
    }

    public void y(int field, int value) {
        v(field, 0);
        u(value);
    }

    public void p(int field, int value) {
        v(field, 0);
        varint(value);
    }

    public void q(int field, long value) {
        v(field, 0);
        varint(value);
    }

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        write((int) value);
    }

    /**
     * Each byte goes straight to the stream here, and an IOException comes out unchecked; the real
     * CodedOutputStream buffers until flush and declares IOException itself.
     */
    private void write(int b) {
        try {
            out.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
