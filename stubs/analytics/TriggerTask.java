// Stand-in for the measurement trigger task: hands a trigger flush to the worker thread.
package analytics;

public final class TriggerTask implements Runnable {
    private final MeasurementSettings settings;

    public TriggerTask(MeasurementSettings settings, int kind) {
        this.settings = settings;
    }

    @Override
    public void run() {
        settings.owner.scheduler.post(settings::flushTriggers);
    }
}
