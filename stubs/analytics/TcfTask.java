// Stand-in for the measurement TCF refresh task: refreshes the settings' TCF state.
package analytics;

public final class TcfTask implements Runnable {
    private final MeasurementSettings settings;

    public TcfTask(MeasurementSettings settings, AnalyticsRuntime owner, int kind) {
        this.settings = settings;
    }

    @Override
    public void run() {
        settings.refreshTcf();
    }
}
