// Stand-in for the measurement service binder: the engine it passes calls to.
package analytics;

public final class ServiceBinder {
    public final MeasurementEngine engine;

    public ServiceBinder(MeasurementEngine engine) {
        this.engine = engine;
    }
}
