// Stand-in for a measurement consent value, with its one-character storage code.
package analytics;

import java.util.EnumMap;
import java.util.Map;

public enum ConsentValue {
    UNINITIALIZED('-'), GRANTED('1'), DENIED('0');

    final char code;

    ConsentValue(char code) {
        this.code = code;
    }

    /** "granted" or "denied", as consent-mode bundles spell them; anything else is unset. */
    static ConsentValue of(String value) {
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }

    static ConsentValue of(Boolean value) {
        return value == null ? UNINITIALIZED : value ? GRANTED : DENIED;
    }

    static String encode(Map<ConsentType, ConsentValue> values, ConsentType[] types) {
        StringBuilder codes = new StringBuilder();
        for (ConsentType type : types) {
            ConsentValue value = values == null ? null : values.get(type);
            codes.append(value == null ? UNINITIALIZED.code : value.code);
        }
        return codes.toString();
    }

    /** Reads one code per type; a missing or unknown code is UNINITIALIZED. */
    static EnumMap<ConsentType, ConsentValue> decode(String codes, ConsentType[] types) {
        EnumMap<ConsentType, ConsentValue> map = new EnumMap<>(ConsentType.class);
        for (int i = 0; i < types.length; i++) {
            map.put(types[i], UNINITIALIZED);
            for (ConsentValue value : values()) {
                if (codes != null && i < codes.length() && codes.charAt(i) == value.code) {
                    map.put(types[i], value);
                }
            }
        }
        return map;
    }
}
