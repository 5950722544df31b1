// Stand-in for protobuf's Internal (R8 name c6_2): its UTF-8 charset.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class c6_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
