// Stand-in for the measurement consent sync task sent to the service; with no service it has nothing to do.
package analytics;

public final class ConsentSyncTask implements Runnable {
    public ConsentSyncTask(RemoteServiceClient client, int kind) {
    }

    @Override
    public void run() {
    }
}
