// Stand-in for the measurement local store (the local upload database); nothing is stored in this app.
package analytics;

public final class LocalStore extends Component {
    public LocalStore(AnalyticsRuntime owner) {
        super(owner);
    }

    public void reset() {
    }
}
