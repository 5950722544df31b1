// Stand-in for the static Tasks.forResult that R8 moved into com.bumptech.glide.e_2: a finished task holding the result.
package com.bumptech.glide;

public class e_2 {
    public static r4.i_2 m(Object result) {
        return new r4.i_2(result);
    }
}
