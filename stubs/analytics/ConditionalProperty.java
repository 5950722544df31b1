// Stand-in for a measurement conditional user property: the app it belongs to and the property.
package analytics;

public final class ConditionalProperty {
    public final String appId;
    public final UserProperty property;

    public ConditionalProperty(String appId, UserProperty property) {
        this.appId = appId;
        this.property = property;
    }

    public static final class UserProperty {
        public final String name;
        private final Object value;

        public UserProperty(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
