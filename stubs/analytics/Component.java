// Stand-in for the measurement component base: its owner runtime and the once-only prepare flag.
package analytics;

public class Component {
    public final AnalyticsRuntime owner;
    public boolean prepared;

    public Component(AnalyticsRuntime owner) {
        this.owner = owner;
    }

    public void initialize() {
    }

    public void prepare() {
    }

    public void checkWorkerThread() {
        owner.scheduler.checkWorkerThread();
    }

    public void checkInitialized() {
    }
}
