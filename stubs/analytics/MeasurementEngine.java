// Stand-in for the measurement engine: holds the conditional user properties per app and name.
package analytics;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementEngine {
    public final Map<String, ConditionalProperty> conditionals = new HashMap<>();

    public void ensureReady() {
    }

    /** No request for an app without an id. */
    public AppRequest buildRequest(String appId) {
        return appId.isEmpty() ? null : new AppRequest(appId);
    }

    public void addConditional(ConditionalProperty property, AppRequest request) {
        conditionals.put(request.appId + "/" + property.property.name, property);
    }

    public void removeConditional(ConditionalProperty property, AppRequest request) {
        conditionals.remove(request.appId + "/" + property.property.name);
    }
}
