// Stand-in for a long measurement preference: 0 means unset; the value is cached once read or set.
package analytics;

public final class LongPref {
    private final MeasurementPrefs prefs;
    private final String key;
    private boolean loaded;
    private long value;

    LongPref(MeasurementPrefs prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long get() {
        if (!loaded) {
            value = prefs.getPreferences().getLong(key, 0L);
            loaded = true;
        }
        return value;
    }

    public void set(long value) {
        prefs.getPreferences().edit().putLong(key, value).apply();
        this.value = value;
        loaded = true;
    }
}
