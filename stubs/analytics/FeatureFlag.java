// Stand-in for a measurement feature flag: a key with its default value.
package analytics;

public final class FeatureFlag {
    public final boolean defaultValue;

    FeatureFlag(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
