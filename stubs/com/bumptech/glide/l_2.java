// Stand-in for a string measurement preference (R8 name com.bumptech.glide.l_2): null means unset; cached once read or set.
package com.bumptech.glide;

import analytics.MeasurementPrefs;

public final class l_2 {
    private final MeasurementPrefs prefs;
    private final String key;
    private boolean loaded;
    private String value;

    public l_2(MeasurementPrefs prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public void c(String value) {
        prefs.getPreferences().edit().putString(key, value).apply();
        this.value = value;
        loaded = true;
    }

    public String d() {
        if (!loaded) {
            value = prefs.getPreferences().getString(key, null);
            loaded = true;
        }
        return value;
    }
}
