/*
 * Runs DispatchRunnable against an AnalyticsRuntime under Robolectric for each kind it handles:
 * startup, conditional properties, trigger records, the event interceptor, a tracked value,
 * session id requests and DMA consent, plus a fallback kind. post wraps the runnable in a
 * FutureTask on the runtime's scheduler and waits up to ten seconds. It unwraps a failure so that
 * assertThrows sees the exception the runnable threw. logged searches the log captured for tag FA
 * by message prefix.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Collectors;

import analytics.*;
import callbacks.SendTask;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableMeasurementTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AnalyticsRuntime runtime = new AnalyticsRuntime(app);

    /** Runs the task on the measurement worker thread, as measurement posts it; rethrows what it threw. */
    private void post(Object target, int kind, Object payload) throws Exception {
        // The null result does not matter, since only completion and any thrown cause are used.
        FutureTask<Void> task = new FutureTask<>(new DispatchRunnable(target, kind, payload), null);
        runtime.scheduler.post(task);
        try {
            task.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(item -> item.msg.startsWith(message));
    }

    @Test
    public void startupWiresTheComponentsAppliesDefaultConsentsAndQueuesTheFirstSend() throws Exception {
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        runtime.config.serviceOverride = true;
        runtime.customAppId = "1:1:android:a";
        runtime.config.metaData.putBoolean("google_analytics_default_allow_ad_user_data", false);
        // Consent from source 10 is applied before startup. Afterwards the prefs hold the same
        // values under source -10.
        runtime.settings.applyConsent(new ConsentState(true, false, 10), 0L, false);
        runtime.prefs.appInstanceIdPref.c("instance");
        InitParams params = new InitParams(7L, null);
        // Kind 22 on the runtime runs startup, and kind 28 on the settings then stores a DMA
        // consent.
        post(runtime, 22, params);
        post(runtime.settings, 28, new DmaConsent(true, 30, null, null));

        assertEquals(7L, runtime.identity.versionCode);
        assertTrue(runtime.utils.prepared && runtime.prefs.prepared && runtime.identity.prepared && runtime.startupDone);
        assertEquals(3, runtime.initCount.get());
        assertTrue(logged("App measurement initialized, version, 97001"));
        assertEquals(new ConsentState(true, false, -10).values, runtime.prefs.getConsent().values);
        assertEquals(-10, runtime.prefs.getConsent().source);
        // The applied consent denies analytics storage, so no app instance id is kept even though
        // the preference holds one.
        assertNull("no app instance id without analytics storage consent", runtime.settings.appInstanceId);
        SharedPreferences prefs = runtime.prefs.getPreferences();
        assertEquals("-10:0", prefs.getString("dma_consent_settings", null));
        assertEquals("1:1:android:a", prefs.getString("gmp_app_id", null));
        assertTrue(runtime.settings.collecting);
        assertTrue(runtime.remoteService.queue.get(0) instanceof SendTask);
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.intentFilter.hasAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")));
        assertTrue(prefs.getBoolean("startup_done", false));

        // A runtime may run startup only once.
        assertEquals("Can't initialize twice",
                assertThrows(IllegalStateException.class, () -> post(runtime, 22, params)).getMessage());
    }

    @Test
    public void conditionalPropertyIsAddedThenRemovedAndNeedsAnAppId() {
        MeasurementEngine engine = new MeasurementEngine();
        ServiceBinder binder = new ServiceBinder(engine);
        ConditionalProperty.UserProperty gold = new ConditionalProperty.UserProperty("tier", "gold");
        ConditionalProperty added = new ConditionalProperty("app", gold);
        // Kind 23 stores a property under app id and name joined by a slash. A null value removes
        // that key, and a null app id throws NullPointerException.
        new DispatchRunnable(binder, 23, added).run();
        assertSame(added, engine.conditionals.get("app/tier"));
        new DispatchRunnable(binder, 23, new ConditionalProperty("app", new ConditionalProperty.UserProperty("tier", null))).run();
        assertTrue(engine.conditionals.isEmpty());
        assertThrows(NullPointerException.class, () -> new DispatchRunnable(binder, 23, new ConditionalProperty(null, gold)).run());
    }

    @Test
    public void onlyTriggersNewerThanTheLastOfTheirTypeAreQueuedThenFlushed() throws Exception {
        // The last type-1 trigger time is 100, so a type-1 record at 100 is dropped and one at 101
        // passes. Type 2 has no stored time, so its record at 5 passes.
        runtime.prefs.getTriggerTimes().put(1, 100L);
        TriggerRecord newer = new TriggerRecord(1, 101L);
        TriggerRecord other = new TriggerRecord(2, 5L);
        // For kind 24 the list is the target and the settings are the payload.
        post(Arrays.asList(new TriggerRecord(1, 100L), newer, other), 24, runtime.settings);
        assertEquals(Arrays.asList(newer, other), runtime.settings.sentTriggers);
    }

    @Test
    public void eventInterceptorMayReplaceOnlyNullOrItself() throws Exception {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.a = runtime;
        u4_2 first = new u4_2() { };
        u4_2 second = new u4_2() { };
        // Setting the same interceptor twice is allowed. A different one throws until a null
        // clears the slot.
        post(service, 25, first);
        post(service, 25, first);
        assertEquals("EventInterceptor already set.",
                assertThrows(IllegalStateException.class, () -> post(service, 25, second)).getMessage());
        assertSame(first, runtime.settings.eventInterceptor);
        post(service, 25, null);
        post(service, 25, second);
        assertSame(second, runtime.settings.eventInterceptor);
    }

    @Test
    public void trackedValueRefreshesTheIdentityOnlyWhenAPreviousValueChanges() {
        AppIdentity identity = runtime.identity = new AppIdentity(runtime);
        // Setting a where there was no value, then setting a again, refreshes nothing. Replacing a
        // with null refreshes once.
        new DispatchRunnable("a", 26, runtime.settings).run();
        new DispatchRunnable("a", 26, runtime.settings).run();
        assertEquals(0, identity.refreshes);
        new DispatchRunnable(null, 26, runtime.settings).run();
        assertEquals(1, identity.refreshes);
        assertNull(identity.trackedValue);
    }

    @Test
    public void sessionIdIsAnsweredOnlyWhenConsentedUnexpiredAndSet() {
        List<Bundle> answers = new ArrayList<>();
        v0_2 callback = answers::add;
        Runnable ask = new DispatchRunnable(runtime.settings, 27, callback);
        // The four asks cover: no session id, a live session, a session idle for 31 minutes, and
        // denied analytics storage. Only the live one answers 42, and the rest answer null.
        ask.run();
        runtime.prefs.sessionId.set(42L);
        runtime.prefs.lastActivity.set(System.currentTimeMillis());
        ask.run();
        runtime.prefs.lastActivity.set(System.currentTimeMillis() - 31 * 60_000L);
        ask.run();
        runtime.settings.applyConsent(new ConsentState(null, false, 10), 0L, false);
        ask.run();
        assertEquals(Arrays.asList(null, 42L, null, null),
                answers.stream().map(b -> b == null ? null : b.getLong("session_id")).collect(Collectors.toList()));
        assertTrue(logged("Analytics storage consent denied; will not get session id"));

        // A RemoteException from the callback is caught and logged, and run still returns
        // normally.
        new DispatchRunnable(runtime.settings, 27, (v0_2) result -> {
            throw new RemoteException("gone");
        }).run();
        assertTrue(logged("getSessionId failed with exception"));
    }

    @Test
    public void dmaConsentIsStoredOverLowerPrecedenceOnlyThenSyncedOrReconnected() throws Exception {
        RemoteServiceClient client = runtime.remoteService = new RemoteServiceClient(runtime);
        DmaConsent granted = new DmaConsent(true, 10, null, null);
        // The consent from source 10 is stored. The later one from source 30 is ignored as lower
        // precedence, so the stored string stays the first one's.
        post(runtime.settings, 28, granted);
        post(runtime.settings, 28, new DmaConsent(false, 30, null, null));
        assertEquals(granted.serialized, runtime.prefs.getPreferences().getString("dma_consent_settings", null));
        assertTrue(logged("Lower precedence consent source ignored, proposed source, 30"));
        // Only the stored consent queued a task, a single ConsentSyncTask.
        assertEquals(1, client.queue.size());
        assertTrue(client.queue.get(0) instanceof ConsentSyncTask);

        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        services.setLongVersionCode(241_100_000L);
        shadowOf(app.getPackageManager()).installPackage(services);
        // With this services package installed, the next consent reconnects the client and queues
        // no further task.
        post(runtime.settings, 28, new DmaConsent(false, 10, null, null));
        assertTrue("an older remote service is reconnected", client.connected);
        assertEquals(1, client.queue.size());
    }

    @Test
    public void unknownKindSetsCollectionEnabled() {
        // Kind 99 is handled by the fallback, which sets collection enabled from the Boolean
        // payload.
        new DispatchRunnable(runtime.settings, 99, Boolean.FALSE).run();
        assertFalse(runtime.isCollectionEnabled());
    }
}
