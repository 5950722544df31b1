// Stand-in for the measurement per-app request (app metadata sent with each call).
package analytics;

public final class AppRequest {
    public final String appId;

    public AppRequest(String appId) {
        this.appId = appId;
    }
}
