// Stand-in for the measurement consent settings (ad and analytics storage) with the source they came from.
package analytics;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentState {
    /** Source of a state when nothing is stored: every source may override it. */
    static final int NONE = 100;
    private static final ConsentType[] TYPES = {ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE};

    public final EnumMap<ConsentType, ConsentValue> values;
    public final int source;

    public ConsentState(EnumMap<ConsentType, ConsentValue> values, int source) {
        this.values = ConsentValue.decode(ConsentValue.encode(values, TYPES), TYPES);
        this.source = source;
    }

    public ConsentState(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(ConsentValue.decode("" + ConsentValue.of(adStorage).code + ConsentValue.of(analyticsStorage).code, TYPES), source);
    }

    public boolean hasAnySet() {
        for (ConsentValue value : values.values()) {
            if (value != ConsentValue.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    /** Only an explicit denial withholds consent; an unset type counts as granted. */
    public boolean isGranted(ConsentType type) {
        return values.get(type) != ConsentValue.DENIED;
    }

    public static ConsentState fromBundle(int source, Bundle bundle) {
        String codes = "" + ConsentValue.of(bundle.getString("ad_storage")).code
                + ConsentValue.of(bundle.getString("analytics_storage")).code;
        return new ConsentState(ConsentValue.decode(codes, TYPES), source);
    }

    /** A lower source number has the higher precedence; an equal one may replace the stored state. */
    public static boolean canOverride(int proposed, int stored) {
        return proposed <= stored;
    }

    String serialize() {
        return ConsentValue.encode(values, TYPES);
    }

    static ConsentState parse(String codes, int source) {
        return new ConsentState(ConsentValue.decode(codes, TYPES), source);
    }
}
