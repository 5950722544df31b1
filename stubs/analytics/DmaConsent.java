// Stand-in for the DMA consent record (ad_user_data) with its source, stored as "source:codes".
package analytics;

import android.os.Bundle;

import java.util.EnumMap;

public final class DmaConsent {
    private static final ConsentType[] TYPES = {ConsentType.AD_USER_DATA};

    public final EnumMap<ConsentType, ConsentValue> values;
    public final int source;
    public final String serialized;

    public DmaConsent(EnumMap<ConsentType, ConsentValue> values, int source, Boolean dmaRegion, String details) {
        this.values = ConsentValue.decode(ConsentValue.encode(values, TYPES), TYPES);
        this.source = source;
        this.serialized = source + ":" + ConsentValue.encode(values, TYPES);
    }

    public DmaConsent(Boolean adUserData, int source, Boolean dmaRegion, String details) {
        this(ConsentValue.decode(String.valueOf(ConsentValue.of(adUserData).code), TYPES), source, dmaRegion, details);
    }

    /** Nothing stored, or an unreadable string, gives an empty record at the lowest precedence. */
    public static DmaConsent parse(String stored) {
        int colon = stored == null ? -1 : stored.indexOf(':');
        if (colon > 0) {
            try {
                int source = Integer.parseInt(stored.substring(0, colon));
                return new DmaConsent(ConsentValue.decode(stored.substring(colon + 1), TYPES), source, null, null);
            } catch (NumberFormatException e) {
                // Falls through to the empty record.
            }
        }
        return new DmaConsent((Boolean) null, ConsentState.NONE, null, null);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        String code = String.valueOf(ConsentValue.of(bundle.getString("ad_user_data")).code);
        return new DmaConsent(ConsentValue.decode(code, TYPES), source, null, null);
    }

    /** The bundle's ad_personalization: granted is true, denied false, anything else null. */
    public static Boolean readAdsFlag(Bundle bundle) {
        ConsentValue value = ConsentValue.of(bundle.getString("ad_personalization"));
        return value == ConsentValue.UNINITIALIZED ? null : value == ConsentValue.GRANTED;
    }

    @Override
    public String toString() {
        return serialized;
    }
}
