// Stand-in for the measurement init-params parcel (R8 name c1_2): origin and consent bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class c1_2 {
    public final String r;
    public final Bundle t;

    public c1_2(String origin, Bundle consent) {
        this.r = origin;
        this.t = consent;
    }
}
