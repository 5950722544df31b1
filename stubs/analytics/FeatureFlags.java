// Stand-in for the measurement feature flags read at startup.
package analytics;

public final class FeatureFlags {
    public static final FeatureFlag triggers = new FeatureFlag(true);
    public static final FeatureFlag manifestConsent = new FeatureFlag(true);
    public static final FeatureFlag consentUpdate = new FeatureFlag(true);
}
