// Stand-in for the measurement service entry point: the runtime it serves.
package com.google.android.gms.measurement.internal;

import analytics.AnalyticsRuntime;

public final class AppMeasurementDynamiteService {
    public AnalyticsRuntime a;
}
