// Stand-in for the measurement send task: the app request and default parameters to send to the service.
package callbacks;

import android.os.Bundle;

import analytics.AppRequest;
import analytics.RemoteServiceClient;

public final class SendTask implements Runnable {
    public final AppRequest request;
    public final Bundle defaultParams;

    public SendTask(RemoteServiceClient client, AppRequest request, Bundle defaultParams, int kind) {
        this.request = request;
        this.defaultParams = defaultParams;
    }

    /** The service receives it in the real SDK; there is no service here. */
    @Override
    public void run() {
    }
}
