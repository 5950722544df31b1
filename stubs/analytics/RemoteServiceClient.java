// Stand-in for the client of the remote measurement service: holds the tasks queued for it and its connection state.
package analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class RemoteServiceClient extends Component {
    public final List<Runnable> queue = new ArrayList<>();
    public boolean connected;

    public RemoteServiceClient(AnalyticsRuntime owner) {
        super(owner);
    }

    public void disconnect() {
        connected = false;
    }

    public void clearPending() {
        queue.clear();
    }

    public void reconnect(boolean force) {
        connected = true;
    }

    /** The service answers into result; with no service it stays empty. */
    public void fetchAppInstanceId(AtomicReference<String> result) {
    }

    public AppRequest buildRequest(boolean forUpload) {
        return new AppRequest(owner.getIdentity().getGmpAppId());
    }

    public void enqueue(Runnable task) {
        queue.add(task);
    }

    /** Remote when Google Play services is installed. */
    public boolean isRemote() {
        return getUtils().getServiceVersion() > 0L;
    }

    public MeasurementUtils getUtils() {
        return owner.utils;
    }
}
