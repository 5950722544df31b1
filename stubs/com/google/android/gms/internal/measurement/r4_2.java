// Stand-in for the phenotype configuration content loader (R8 name r4_2): the resolver, the URI and the key/value projection.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class r4_2 {
    public static final String[] v = {"key", "value"};
    public final ContentResolver n;
    public final Uri o;

    public r4_2(ContentResolver resolver, Uri uri) {
        this.n = resolver;
        this.o = uri;
    }
}
