// Stand-in for the measurement event store (the local event database); nothing is stored in this app.
package analytics;

public final class EventStore extends Component {
    public EventStore(AnalyticsRuntime owner) {
        super(owner);
    }
}
