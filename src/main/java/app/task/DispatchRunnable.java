/*
 * Packs one of many small jobs into one Runnable. The int kind picks a switch branch, and two
 * untyped slots, target and payload, carry the objects that branch casts and works on. Branches
 * cover opening an overflow menu popup, stopping an activity during recreation by reflection,
 * running background work and its foreground notification, messenger and API client connection
 * callbacks, and the startup and consent handling of a measurement runtime. An instance keeps no
 * state beyond its three final fields, and branches share state only through the objects they are
 * given, often under those objects' locks. Callers must pair kind with matching target and payload
 * types, or run fails with ClassCastException.
 */
package app.task;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.work.Worker;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.u9;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import accounts.AccessorProxy;
import accounts.AccountAccessor;
import accounts.AccountResolution;
import analytics.AnalyticsRuntime;
import analytics.AppIdentity;
import analytics.AppRequest;
import analytics.ConditionalProperty;
import analytics.ConsentHelper;
import analytics.ConsentState;
import analytics.ConsentSyncTask;
import analytics.ConsentType;
import analytics.ConsentValue;
import analytics.DelayedTask;
import analytics.DmaConsent;
import analytics.EventStore;
import analytics.FeatureFlag;
import analytics.FeatureFlags;
import analytics.InitParams;
import analytics.LocalStore;
import analytics.LogChannel;
import analytics.LongPref;
import analytics.MeasurementConfig;
import analytics.MeasurementEngine;
import analytics.MeasurementLog;
import analytics.MeasurementPrefs;
import analytics.MeasurementSettings;
import analytics.MeasurementUtils;
import analytics.RemoteServiceClient;
import analytics.ServiceBinder;
import analytics.SessionManager;
import analytics.TcfTask;
import analytics.TriggerRecord;
import analytics.TriggerTask;
import analytics.WorkerHost;
import analytics.WorkerScheduler;
import apiclient.ClientConnection;
import apiclient.ClientHandler;
import apiclient.PendingCallback;
import apiclient.SignInFlow;
import callbacks.SendTask;
import compat.RecreateHelper;
import compat.RecreateLifecycleCallbacks;
import concurrent.PendingResult;
import connection.ConnectionStatus;
import constraints.ConstraintListening;
import contextcompat.ReceiverApi26;
import contextcompat.ReceiverApi33;
import executors.ThreadConfig;
import flags.ThreadChecks;
import foreground.ConstraintsDispatcher;
import futures.FutureCancellation;
import futures.SettableResult;
import menu.MenuModel;
import menu.MenuModelCallback;
import messaging.ConnectionTask;
import messaging.IpcConnection;
import messaging.IpcException;
import messaging.IpcRequest;
import model.MessengerWrapper;
import model.WorkSpecIds;
import model.WorkSpecRecord;
import receivers.TriggerReceiver;
import scheduling.DelayedScheduler;
import sessions.SessionHelper;
import signin.SignInResponse;
import support.Checks;
import support.TrackingJob;
import tasks.ForegroundUpdateCall;
import work.ForegroundDetails;
import work.WorkLog;
import work.WorkOutcome;
import workimpl.WorkProcessor;
import workimpl.WorkerRunner;
import workutil.ForegroundUpdateHandler;
import workutil.ForegroundUpdateTask;
import workutil.OrderedExecutor;
import wrappers.PackageInfoWrapper;

/**
 * Runs one of several small tasks; {@code kind} selects which one.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch in run. Values 0 to 28 each have their own branch, and any other
     * value falls to the default, which treats target as settings and payload as a Boolean.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on. Its expected type depends on kind, for example a
     * WorkerRunner for kinds 8 and 9.
     */
    public final Object target;
    /**
     * Second object of the chosen branch, also cast per kind. Some branches treat it as the main
     * object and target as the data, as kind 2 does with the Application and its callbacks.
     */
    public final Object payload;

    /**
     * Stores the three fields as given. Nothing checks kind against the types of target and
     * payload, so a mismatch only fails when run casts them.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same as the first constructor, with payload first and kind last. The two differ only in
     * parameter order, so callers must take care not to swap target and payload.
     */
    public DispatchRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns after its work, so one branch runs per call. Kind 21 may repost this
        // same instance, which then runs its branch again later.
        switch (this.kind) {
            case 0: {
                // Opens the overflow popup held in payload only once the menu view is attached to
                // a window. Until then getWindowToken is null and nothing is shown.
                ActionMenuController controller = (ActionMenuController) this.target;
                MenuModel menu = controller.menu;
                if (menu != null) {
                    // When both the menu and its callback exist, the callback hears of the mode
                    // change before the popup is handled.
                    MenuModelCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onModeChange(menu);
                    }
                }
                View menuView = controller.menuView;
                if (menuView != null && menuView.getWindowToken() != null) {
                    OverflowPopup popup = (OverflowPopup) this.payload;
                    // A popup that is already showing is only recorded. One that is not showing is
                    // shown only if it has an anchor view; without one it is neither shown nor
                    // recorded.
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            controller.overflowPopup = popup;
                        }
                    } else {
                        controller.overflowPopup = popup;
                    }
                }
                // Cleared on every path, including when the view was detached, so the controller
                // knows no open request is still posted.
                controller.postedOpenRunnable = null;
                return;
            }
            // Records target as the recreating token on the callbacks object held in payload.
            case 1:
                ((RecreateLifecycleCallbacks) this.payload).recreatingToken = this.target;
                return;
            // Removes the callbacks in target from the Application in payload, so they stop
            // receiving activity lifecycle events.
            case 2: {
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((RecreateLifecycleCallbacks) this.target);
                return;
            }
            // Stops the activity in target through the thread object in payload by reflection,
            // passing FALSE as the second argument. The form that takes a reason string is used
            // when it was found; otherwise the legacy method without the reason is called.
            case 3: {
                try {
                    Method method = RecreateHelper.performStopWithReason;
                    if (method != null) {
                        method.invoke(this.payload, this.target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreateHelper.performStopLegacy.invoke(this.payload, this.target, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only the framework's own stop failure is passed on.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        // Rethrown only when the class is exactly RuntimeException and the message
                        // starts with that text. Subclasses such as IllegalArgumentException, and
                        // other messages, are dropped without a log.
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    // Any other throwable, including the checked exceptions reflection can raise,
                    // is logged and swallowed, so the caller continues.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            }
            case 4: {
                androidx.fragment.app.s0_2.b((ArrayList) this.payload, 4);
                return;
            }
            case 5: {
                ((androidx.fragment.app.g_2) this.payload).b();
                return;
            }
            case 6: {
                ((androidx.fragment.app.e1_2) this.payload).c();
                return;
            }
            // Always completes the future in payload with an exception. The worker in target is
            // only dereferenced, so a null worker puts a NullPointerException in the future
            // instead of the state message.
            case 7: {
                SettableResult future = (SettableResult) this.payload;
                try {
                    Worker worker = (Worker) this.target;
                    worker.getClass();
                    // Thrown inside the try so the catch below delivers it. No path in this branch
                    // completes the future with a value.
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable th) {
                    future.setException(th);
                    return;
                }
            }
            // Starts the worker once the prerequisite future in payload has completed, and chains
            // the worker's own future into the runner's result.
            case 8: {
                WorkerRunner runner = (WorkerRunner) this.target;
                // A cancelled result future is left alone, so cancelling before this runs keeps
                // the worker from starting at all.
                if (!(runner.resultFuture.value instanceof FutureCancellation)) {
                    try {
                        ((PendingResult) this.payload).get();
                        WorkLog.get().debug(WorkerRunner.TAG, "Starting work for " + runner.workSpec.workerClassName);
                        // setFuture makes resultFuture complete when startWork's future does. A
                        // failure in the payload's get, in startWork or in setFuture ends in
                        // setException instead, so this step never leaves the result pending.
                        runner.resultFuture.setFuture(runner.worker.startWork());
                    } catch (Throwable th) {
                        runner.resultFuture.setException(th);
                    }
                }
                return;
            }
            // Collects the worker's result once resultFuture completes. Payload is a description
            // of the work used only in log messages.
            case 9: {
                WorkerRunner runner = (WorkerRunner) this.target;
                String workDescription = (String) this.payload;
                try {
                    // get blocks until the result is in, so this branch must run on a thread that
                    // may wait.
                    WorkOutcome outcome = (WorkOutcome) runner.resultFuture.get();
                    // A null outcome is logged as an error and leaves runner.result unchanged.
                    if (outcome == null) {
                        WorkLog.get().error(WorkerRunner.TAG, runner.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                    } else {
                        WorkLog.get().debug(WorkerRunner.TAG, runner.workSpec.workerClassName + " returned a " + outcome + ".");
                        runner.result = outcome;
                    }
                } catch (CancellationException e) {
                    // Cancellation is logged only when the minimum level lets info through, with
                    // no error.
                    if (WorkLog.get().minLevel <= Log.INFO) {
                        Log.i(WorkerRunner.TAG, workDescription + " was cancelled", e);
                    }
                } catch (InterruptedException | ExecutionException e) {
                    WorkLog.get().errorWithCause(WorkerRunner.TAG, workDescription + " failed because it threw an exception/error", e);
                } finally {
                    // onWorkFinished sits in finally, so it runs whether the work returned a
                    // result, returned null, was cancelled or threw.
                    runner.onWorkFinished();
                }
                return;
            }
            // Logs the spec id, then passes the spec in payload to the scheduler held by the
            // DelayedScheduler in target.
            case 10: {
                WorkSpecRecord spec = (WorkSpecRecord) this.payload;
                WorkLog.get().debug(DelayedScheduler.TAG, "Scheduling work " + spec.id);
                ((DelayedScheduler) this.target).scheduler.schedule(spec);
                return;
            }
            // Starts constraint tracking for the work whose id is in payload, but only if the
            // processor still has a runner for that id.
            case 11: {
                WorkSpecRecord spec;
                ConstraintsDispatcher dispatcher = (ConstraintsDispatcher) this.target;
                WorkProcessor processor = dispatcher.workManager.processor;
                String workId = (String) this.payload;
                // The processor lock is held only for the lookup and is released before the
                // dispatcher lock is taken, so this branch never nests the two locks.
                synchronized (processor.lock) {
                    WorkerRunner runner = processor.getRunner(workId);
                    if (runner != null) {
                        spec = runner.workSpec;
                    } else {
                        spec = null;
                    }
                }
                // Work that has no runner or no constraints is not tracked. The spec's
                // generational id keys both maps, so a tracked spec and its job stay paired.
                if (spec != null && spec.hasConstraints()) {
                    synchronized (dispatcher.lock) {
                        dispatcher.trackedSpecs.put(WorkSpecIds.generationalIdOf(spec), spec);
                        // listen watches the spec's constraints on the dispatcher's executor and
                        // reports to the dispatcher itself. The returned job is stored under the
                        // same id.
                        TrackingJob job = ConstraintListening.listen(dispatcher.constraintsTracker, spec, dispatcher.taskExecutor.dispatcher, dispatcher);
                        dispatcher.trackedJobs.put(WorkSpecIds.generationalIdOf(spec), job);
                    }
                    return;
                }
                return;
            }
            // Runs the task in target, then lets the executor in payload schedule the next queued
            // task even if the task throws. One failing task therefore does not stall the queue.
            case 12: {
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    OrderedExecutor executor = (OrderedExecutor) this.payload;
                    synchronized (executor.lock) {
                        // The executor's lock is held while scheduleNext runs.
                        executor.scheduleNext();
                    }
                }
            }
            // Turns the worker's foreground details into a notification update, unless the task's
            // future was already cancelled.
            case 13: {
                ForegroundUpdateTask task = (ForegroundUpdateTask) this.target;
                if (!(task.future.value instanceof FutureCancellation)) {
                    try {
                        // get waits for the worker's ForegroundDetails. A null value is an error,
                        // because work marked important must provide them.
                        ForegroundDetails details = (ForegroundDetails) ((SettableResult) this.payload).get();
                        if (details != null) {
                            WorkLog.get().debug(ForegroundUpdateTask.TAG, "Updating notification for " + task.workSpec.workerClassName);
                            ForegroundUpdateHandler handler = (ForegroundUpdateHandler) task.foregroundUpdater;
                            SettableResult updateResult = new SettableResult();
                            // The update runs on the handler's own executor. task.future then
                            // follows updateResult, so it completes when the notification update
                            // completes or fails.
                            ForegroundUpdateCall call = new ForegroundUpdateCall(handler, updateResult, task.worker.parameters.id, details, task.context, 1);
                            handler.taskExecutor.execute(call);
                            task.future.setFuture(updateResult);
                        } else {
                            // Thrown inside the try, so, like any failure above, it reaches
                            // task.future through setException.
                            throw new IllegalStateException("Worker was marked important (" + task.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                        }
                    } catch (Throwable th) {
                        task.future.setException(th);
                    }
                }
                return;
            }
            case 14: {
                // The priority applies to the thread running this call and stays after the
                // payload returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.payload).run();
                return;
            }
            // Runs the runnable in payload under the thread settings in target. With strictNetwork
            // set, any network call on this thread kills the process through StrictMode's
            // penaltyDeath.
            case 15: {
                ThreadConfig config = (ThreadConfig) this.target;
                Runnable runnable = (Runnable) this.payload;
                if (config.strictNetwork) {
                    // The new policy replaces the thread's whole StrictMode policy and stays on
                    // the thread after the runnable returns.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    runnable.run();
                    return;
                } catch (Throwable th) {
                    // Any throwable, errors included, is passed to the configured handler rather
                    // than thrown from run.
                    config.errorHandler.handle(th);
                    return;
                }
            }
            // Handles the result of a service connection. Payload is the connection, and target is
            // the binder the service returned.
            case 16: {
                IpcConnection ipcConnection = (IpcConnection) this.payload;
                IBinder binder = (IBinder) this.target;
                synchronized (ipcConnection) {
                    // A null binder fails the connection with code 0 instead of leaving it
                    // waiting.
                    if (binder == null) {
                        ipcConnection.fail("Null service connection", 0);
                    } else {
                        try {
                            // Wrapping the binder can throw RemoteException. The connection then
                            // fails with the exception's message and state does not become 2.
                            // State is set only after messenger is assigned.
                            ipcConnection.messenger = new MessengerWrapper(binder);
                            ipcConnection.state = 2;
                            // Further work goes to a ConnectionTask on the client's executor
                            // instead of running while this lock is held.
                            ipcConnection.client.executor.execute(new ConnectionTask(ipcConnection, 0));
                        } catch (RemoteException e) {
                            ipcConnection.fail(e.getMessage(), 0);
                        }
                    }
                }
                return;
            }
            // Handles the timeout of the request in target, with payload as its connection. A
            // request still pending is removed and failed with an IpcException, then unbindIfIdle
            // is called.
            case 17: {
                IpcConnection ipcConnection = (IpcConnection) this.payload;
                int requestId = ((IpcRequest) this.target).requestId;
                synchronized (ipcConnection) {
                    IpcRequest request = ipcConnection.pending.get(requestId);
                    // A request no longer in pending is left alone, so a timeout firing after the
                    // request was removed has no effect.
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        // Removed before fail is called, so the request's failure handling cannot
                        // find it still pending.
                        ipcConnection.pending.remove(requestId);
                        request.fail(new IpcException("Timed out waiting for response", null));
                        ipcConnection.unbindIfIdle();
                    }
                }
                return;
            }
            // Reacts to the connection status in payload for the client connection in target, but
            // only while the manager still holds a handler for its key.
            case 18: {
                ClientConnection clientConnection = (ClientConnection) this.target;
                ClientHandler handler = clientConnection.manager.handlers.get(clientConnection.key);
                if (handler != null) {
                    ConnectionStatus status = (ConnectionStatus) this.payload;
                    // Code 0 counts as success. Any other code goes straight to the handler's
                    // onConnectionFailed.
                    if (status.code == 0) {
                        clientConnection.connected = true;
                        // A client that needs sign-in gets its remote service here only if kind 19
                        // has already stored an accessor. Otherwise kind 19 makes that call itself
                        // after sign-in, because connected is now true.
                        if (clientConnection.client.requiresSignIn()) {
                            if (clientConnection.connected) {
                                AccountAccessor accessor = clientConnection.accessor;
                                if (accessor != null) {
                                    clientConnection.client.getRemoteService(accessor, (Set) clientConnection.scopes);
                                }
                            }
                        } else {
                            try {
                                // A client without sign-in asks for its service with no accessor
                                // and its own scopes. A SecurityException disconnects the client
                                // and reports status 10 to the handler.
                                clientConnection.client.getRemoteService(null, clientConnection.client.getScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                clientConnection.client.disconnect("Failed to get service from broker.");
                                handler.onConnectionFailed(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        handler.onConnectionFailed(status, null);
                    }
                }
                return;
            }
            // Finishes a sign-in: payload holds the response, and target the flow whose connection
            // and sign-in client are used. The sign-in client is disconnected on every path,
            // including the early return.
            case 19: {
                SignInFlow flow = (SignInFlow) this.target;
                SignInResponse response = (SignInResponse) this.payload;
                ConnectionStatus status = response.status;
                if (status.code == 0) {
                    AccountResolution resolution = response.resolution;
                    // With a success status the resolution must be present; checkNotNull throws
                    // otherwise.
                    Checks.checkNotNull(resolution);
                    ConnectionStatus resolveStatus = resolution.status;
                    // A nonzero resolve status is reported as a failure even though sign-in itself
                    // succeeded.
                    if (resolveStatus.code != 0) {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(resolveStatus)), new Exception());
                        flow.connection.onFailure(resolveStatus);
                        flow.signInClient.disconnect();
                        return;
                    }
                    ClientConnection clientConnection = flow.connection;
                    IBinder binder = resolution.accessorBinder;
                    AccountAccessor accessor;
                    if (binder == null) {
                        accessor = null;
                    } else {
                        // queryLocalInterface returns the in-process implementation when the
                        // binder lives in this process. Otherwise an AccessorProxy wraps the
                        // binder for calls across processes.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface
                                : new AccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                    }
                    Set scopes;
                    // Both an accessor and the flow's scopes are needed; if either is missing, the
                    // connection fails with status 4. If the connection is not yet connected, the
                    // values are only stored, and kind 18 uses them once it connects.
                    if (accessor != null && (scopes = flow.scopes) != null) {
                        clientConnection.accessor = accessor;
                        clientConnection.scopes = scopes;
                        if (clientConnection.connected) {
                            clientConnection.client.getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        clientConnection.onFailure(new ConnectionStatus(4));
                    }
                } else {
                    flow.connection.onFailure(status);
                }
                flow.signInClient.disconnect();
                return;
            }
            // Only dereferences the callback in target, which throws NullPointerException when it
            // is null.
            case 20: {
                ((PendingCallback) this.target).getClass();
                return;
            }
            // Fires the delayed task in target off the main thread. Payload is the host whose
            // scheduler takes over when this runs on the main thread.
            case 21: {
                WorkerHost host = (WorkerHost) this.payload;
                DelayedTask task = (DelayedTask) this.target;
                host.checkThread();
                if (ThreadChecks.isMainThread()) {
                    // Not allowed on the main thread; hand over to the worker.
                    host.getScheduler().post(this);
                } else {
                    // scheduledAt is read and zeroed before firing, so a task fires at most once
                    // per scheduling. For example, scheduledAt 1500 fires and becomes 0, and a
                    // second run of this branch then sees 0 and does nothing.
                    boolean wasScheduled = task.scheduledAt != 0L;
                    task.scheduledAt = 0L;
                    if (wasScheduled) {
                        task.fire();
                    }
                }
                return;
            }
            // Initialises the measurement runtime in target on its worker thread, using the
            // parameters in payload. It builds the storage, identity and service components,
            // prepares each shared component once and applies default consent, then starts or
            // skips collection.
            case 22: {
                AnalyticsRuntime runtime = (AnalyticsRuntime) this.target;
                InitParams params = (InitParams) this.payload;
                WorkerScheduler scheduler = runtime.scheduler;
                // Must run on the scheduler's worker thread; checkWorkerThread enforces this
                // before any component is built.
                AnalyticsRuntime.requireActive(scheduler);
                scheduler.checkWorkerThread();
                // Each component is created and initialised before it is stored on the runtime, so
                // the runtime holds no component whose initialize call has not run.
                EventStore eventStore = new EventStore(runtime);
                eventStore.initialize();
                runtime.eventStore = eventStore;
                long versionCode = params.versionCode;
                AppIdentity identity = new AppIdentity(runtime);
                // The identity starts with no last update and no tracked value. Its version code
                // comes from the parameters.
                identity.lastUpdate = 0L;
                identity.trackedValue = null;
                identity.versionCode = versionCode;
                identity.initialize();
                runtime.identity = identity;
                LocalStore localStore = new LocalStore(runtime);
                localStore.initialize();
                runtime.localStore = localStore;
                RemoteServiceClient remoteService = new RemoteServiceClient(runtime);
                remoteService.initialize();
                runtime.remoteService = remoteService;
                MeasurementUtils utils = runtime.utils;
                // utils, prefs and identity use the same guard. A second preparation throws, and
                // each success increments the owner's initCount, which is compared with
                // componentCount below.
                if (utils.prepared) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.prepare();
                utils.owner.initCount.incrementAndGet();
                utils.prepared = true;
                MeasurementPrefs prefs = runtime.prefs;
                if (prefs.prepared) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.prepare();
                prefs.owner.initCount.incrementAndGet();
                prefs.prepared = true;
                AppIdentity currentIdentity = runtime.identity;
                if (currentIdentity.prepared) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                currentIdentity.prepare();
                currentIdentity.owner.initCount.incrementAndGet();
                currentIdentity.prepared = true;
                MeasurementLog log = runtime.log;
                AnalyticsRuntime.requireActive(log);
                LogChannel info = log.info;
                info.logValue(97001L, "App measurement initialized, version");
                AnalyticsRuntime.requireActive(log);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = identity.getPackageName();
                // Debug-mode hints are logged only when there is no custom app id. Which hint is
                // shown depends on whether the package is already the configured debug app.
                if (TextUtils.isEmpty(runtime.customAppId)) {
                    if (utils.isDebugApp(packageName, runtime.config.debugApp)) {
                        AnalyticsRuntime.requireActive(log);
                        info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        AnalyticsRuntime.requireActive(log);
                        info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + packageName);
                    }
                }
                AnalyticsRuntime.requireActive(log);
                log.verbose.log("Debug-level message logging enabled");
                int componentCount = runtime.componentCount;
                AtomicInteger initCount = runtime.initCount;
                // A mismatch, for example componentCount 5 against initCount 4, is only logged as
                // an error. Startup continues and startupDone is still set.
                if (componentCount != initCount.get()) {
                    AnalyticsRuntime.requireActive(log);
                    log.error.logValues(componentCount, initCount.get(), "Not all components initialized");
                }
                runtime.startupDone = true;
                c1_2 initParams = params.initParams;
                AnalyticsRuntime.requireActive(scheduler);
                scheduler.checkWorkerThread();
                u9.a();
                MeasurementConfig config = runtime.config;
                MeasurementUtils runtimeUtils = runtime.utils;
                // With the triggers flag on and trigger support equal to 1, a receiver for the
                // triggers-available broadcast is registered using the API that matches the SDK
                // level.
                if (config.isFlagEnabled(null, FeatureFlags.triggers)) {
                    AnalyticsRuntime.requirePrepared(runtimeUtils);
                    runtimeUtils.checkWorkerThread();
                    if (runtimeUtils.getTriggerSupport() == 1L) {
                        runtimeUtils.checkWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        AnalyticsRuntime owner = runtimeUtils.owner;
                        TriggerReceiver receiver = new TriggerReceiver(owner, 3);
                        Context context = runtimeUtils.getContext();
                        int sdkInt = Build.VERSION.SDK_INT;
                        // From API 33, and from API 26, RECEIVER_EXPORTED is passed through helper
                        // classes. Older levels use the plain four-argument registerReceiver.
                        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                            ReceiverApi33.register(context, receiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                        } else if (sdkInt >= Build.VERSION_CODES.O) {
                            ReceiverApi26.register(context, receiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                        } else {
                            context.registerReceiver(receiver, intentFilter, null, null);
                        }
                        runtimeUtils.getLog().verbose.log("Registered app receiver");
                    }
                }
                MeasurementPrefs runtimePrefs = runtime.prefs;
                AnalyticsRuntime.requirePrepared(runtimePrefs);
                // The consent stored in prefs is the starting value. A default chosen below
                // replaces it for setInitialConsent.
                ConsentState storedConsent = runtimePrefs.getConsent();
                s7_2.a();
                FeatureFlag manifestFlag = FeatureFlags.manifestConsent;
                boolean manifestEnabled = config.isFlagEnabled(null, manifestFlag);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
                long startTime = runtime.startTime;
                MeasurementSettings settings = runtime.settings;
                int storedSource = storedConsent.source;
                ConsentState defaultConsent;
                // The manifest flag chooses how manifest defaults are read: as ConsentValue, where
                // UNINITIALIZED means unset, or as Boolean, where null means unset. Both branches
                // then apply the same three-step precedence.
                if (manifestEnabled) {
                    ConsentValue adStorage = config.readConsent("google_analytics_default_allow_ad_storage", false);
                    ConsentValue analyticsValue = config.readConsent("google_analytics_default_allow_analytics_storage", false);
                    // First choice: the manifest values with source -10, when either value is set
                    // and prefs allow source -10 to be applied.
                    if ((adStorage != uninitialized || analyticsValue != uninitialized) && runtimePrefs.canApplySource(-10)) {
                        EnumMap<ConsentType, ConsentValue> map = new EnumMap<>(ConsentType.class);
                        map.put(ConsentType.AD_STORAGE, adStorage);
                        map.put(analyticsStorage, analyticsValue);
                        defaultConsent = new ConsentState(map, -10);
                    } else if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 40)) {
                        // Second choice: with a GMP app id and a stored source of 0, 30, 10 or 40,
                        // an empty state with source -10 is applied at once and no default is
                        // kept.
                        AnalyticsRuntime.requireComponent(settings);
                        settings.applyConsent(new ConsentState(null, null, -10), startTime, false);
                        defaultConsent = null;
                    } else {
                        Bundle bundle;
                        // Third choice, only without a GMP app id: consent from the init bundle
                        // with source 30. defaultConsent is assigned inside the condition and
                        // keeps that value only when every check passes and the state has a value
                        // set; any failed check sets it to null.
                        if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) || initParams == null || (bundle = initParams.t) == null
                                || !runtimePrefs.canApplySource(30) || !(defaultConsent = ConsentState.fromBundle(30, bundle)).hasAnySet()) {
                            defaultConsent = null;
                        }
                    }
                } else {
                    Boolean adStorage = config.readBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsValue = config.readBoolean("google_analytics_default_allow_analytics_storage");
                    // Same precedence using Boolean values, where null means the key is absent.
                    if ((adStorage != null || analyticsValue != null) && runtimePrefs.canApplySource(-10)) {
                        defaultConsent = new ConsentState(adStorage, analyticsValue, -10);
                    } else if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 40)) {
                        AnalyticsRuntime.requireComponent(settings);
                        settings.applyConsent(new ConsentState(null, null, -10), startTime, false);
                        defaultConsent = null;
                    } else {
                        Bundle bundle;
                        if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) || initParams == null || (bundle = initParams.t) == null
                                || !runtimePrefs.canApplySource(30) || !(defaultConsent = ConsentState.fromBundle(30, bundle)).hasAnySet()) {
                            defaultConsent = null;
                        }
                    }
                }
                // A chosen default is applied with the start time and the consent-update flag. It
                // also becomes the consent passed to setInitialConsent.
                if (defaultConsent != null) {
                    AnalyticsRuntime.requireComponent(settings);
                    settings.applyConsent(defaultConsent, startTime, config.isFlagEnabled(null, FeatureFlags.consentUpdate));
                    storedConsent = defaultConsent;
                }
                AnalyticsRuntime.requireComponent(settings);
                settings.setInitialConsent(storedConsent);
                runtimePrefs.checkWorkerThread();
                // The stored DMA consent is parsed only for its source, which decides below
                // whether defaults may override it.
                int dmaSource = DmaConsent.parse(runtimePrefs.getPreferences().getString("dma_consent_settings", null)).source;
                s7_2.a();
                boolean manifestDma = config.isFlagEnabled(null, manifestFlag);
                MeasurementLog runtimeLog = runtime.log;
                // An applied manifest default leaves this block through break dmaBlock and skips
                // the fallbacks after the if-else.
                dmaBlock: {
                    if (manifestDma) {
                        // In the manifest path the ad personalization default is only logged; only
                        // ad user data becomes a DMA consent.
                        ConsentValue personalization = config.readConsent("google_analytics_default_allow_ad_personalization_signals", true);
                        if (personalization != uninitialized) {
                            AnalyticsRuntime.requireActive(runtimeLog);
                            runtimeLog.debug.logValue(personalization, "Default ad personalization consent from Manifest");
                        }
                        ConsentValue userData = config.readConsent("google_analytics_default_allow_ad_user_data", true);
                        // Applied only when source -10 may override the stored DMA source.
                        if (userData != uninitialized && ConsentState.canOverride(-10, dmaSource)) {
                            AnalyticsRuntime.requireComponent(settings);
                            EnumMap<ConsentType, ConsentValue> map = new EnumMap<>(ConsentType.class);
                            map.put(ConsentType.AD_USER_DATA, userData);
                            settings.applyDmaConsent(new DmaConsent(map, -10, null, null), config.isFlagEnabled(null, FeatureFlags.consentUpdate));
                            break dmaBlock;
                        }
                    } else {
                        Boolean userData = config.readBoolean("google_analytics_default_allow_ad_user_data");
                        if (userData != null && ConsentState.canOverride(-10, dmaSource)) {
                            AnalyticsRuntime.requireComponent(settings);
                            settings.applyDmaConsent(new DmaConsent(userData, -10, null, null), config.isFlagEnabled(null, FeatureFlags.consentUpdate));
                            break dmaBlock;
                        }
                    }
                    // Fallbacks. With a GMP app id and a stored DMA source of 0 or 30, an empty
                    // DMA consent with source -10 is applied. Otherwise the init bundle may supply
                    // DMA values and the personalized ads property.
                    if (!TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        AnalyticsRuntime.requireComponent(settings);
                        settings.applyDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), config.isFlagEnabled(null, FeatureFlags.consentUpdate));
                    } else {
                        bundleConsent: {
                            if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && initParams != null) {
                                Bundle bundle = initParams.t;
                                if (bundle != null && ConsentState.canOverride(30, dmaSource)) {
                                    // Without a GMP app id, DMA values from the init bundle are
                                    // applied with source 30, if that source may override the
                                    // stored one.
                                    DmaConsent bundleDma = DmaConsent.fromBundle(30, bundle);
                                    Iterator iterator = bundleDma.values.values().iterator();
                                    // Apply only when at least one value is set.
                                    do {
                                        // The loop stops at the first value other than
                                        // UNINITIALIZED and falls through to apply. Reaching the
                                        // end, including for an empty map, leaves bundleConsent
                                        // without applying. For example, with UNINITIALIZED
                                        // followed by a set value, the second value ends the loop
                                        // and the consent is applied.
                                        if (!iterator.hasNext()) {
                                            break bundleConsent;
                                        }
                                    } while ((ConsentValue) iterator.next() == ConsentValue.UNINITIALIZED);
                                    AnalyticsRuntime.requireComponent(settings);
                                    settings.applyDmaConsent(bundleDma, config.isFlagEnabled(null, FeatureFlags.consentUpdate));
                                }
                            }
                        }
                        // Runs even when the bundle consent was skipped, since break bundleConsent
                        // leaves only the inner block.
                        if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId()) && initParams != null) {
                            Bundle bundle = initParams.t;
                            // The bundle's personalized ads flag becomes a user property only when
                            // personalizedAdsPref returns null from d().
                            if (bundle != null && runtimePrefs.personalizedAdsPref.d() == null) {
                                Boolean adsFlag = DmaConsent.readAdsFlag(bundle);
                                if (adsFlag != null) {
                                    AnalyticsRuntime.requireComponent(settings);
                                    settings.setUserProperty(initParams.r, "allow_personalized_ads", adsFlag.toString(), false);
                                }
                            }
                        }
                    }
                }
                Boolean tcfEnabled = config.readBoolean("google_analytics_tcf_data_enabled");
                // A missing manifest key enables TCF, the same as true; only an explicit false
                // skips it.
                if (tcfEnabled == null || tcfEnabled) {
                    AnalyticsRuntime.requireActive(runtimeLog);
                    runtimeLog.verbose.log("TCF client enabled.");
                    AnalyticsRuntime.requireComponent(settings);
                    settings.checkWorkerThread();
                    settings.getLog().verbose.log("Register tcfPrefChangeListener.");
                    // The task and listener are created once and reused. The listener is
                    // registered on each startup, and refreshTcf then runs.
                    if (settings.tcfListener == null) {
                        AnalyticsRuntime owner = settings.owner;
                        settings.tcfTask = new TcfTask(settings, owner, 1);
                        settings.tcfListener = new f5_2(1, settings);
                    }
                    settings.getPrefs().getTcfPreferences().registerOnSharedPreferenceChangeListener(settings.tcfListener);
                    AnalyticsRuntime.requireComponent(settings);
                    settings.refreshTcf();
                }
                LongPref firstOpenTime = runtimePrefs.firstOpenTime;
                // The first open time is written only while it is still zero, so later startups
                // keep the first value.
                if (firstOpenTime.get() == 0L) {
                    AnalyticsRuntime.requireActive(runtimeLog);
                    runtimeLog.debug.logValue(startTime, "Persisting first open");
                    firstOpenTime.set(startTime);
                }
                AnalyticsRuntime.requireComponent(settings);
                ConsentHelper consentHelper = settings.consentHelper;
                // A pending consent that the helper reports as pending and ready is reset in prefs
                // here.
                if (consentHelper.isPending() && consentHelper.isReady()) {
                    MeasurementPrefs helperPrefs = consentHelper.runtime.prefs;
                    AnalyticsRuntime.requirePrepared(helperPrefs);
                    helperPrefs.pendingConsentPref.c(null);
                }
                startup: {
                    // When the runtime is not enabled but collection is, missing permissions and
                    // components are logged and uploading is reported as impossible. Nothing is
                    // started.
                    if (!runtime.isEnabled()) {
                        if (runtime.isCollectionEnabled()) {
                            AnalyticsRuntime.requirePrepared(runtimeUtils);
                            if (!runtimeUtils.hasPermission("android.permission.INTERNET")) {
                                AnalyticsRuntime.requireActive(runtimeLog);
                                runtimeLog.error.log("App is missing INTERNET permission");
                            }
                            if (!runtimeUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                AnalyticsRuntime.requireActive(runtimeLog);
                                runtimeLog.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = runtime.context;
                            // The receiver and service checks are skipped for instant apps and
                            // when the config reports a service override.
                            if (!PackageInfoWrapper.from(appContext).isInstantApp() && !config.hasServiceOverride()) {
                                if (!MeasurementUtils.isReceiverEnabled(appContext)) {
                                    AnalyticsRuntime.requireActive(runtimeLog);
                                    runtimeLog.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!MeasurementUtils.isServiceEnabled(appContext)) {
                                    AnalyticsRuntime.requireActive(runtimeLog);
                                    runtimeLog.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            AnalyticsRuntime.requireActive(runtimeLog);
                            runtimeLog.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(runtime.getIdentity().getGmpAppId());
                        com.bumptech.glide.l_2 appInstanceIdPref = runtimePrefs.appInstanceIdPref;
                        appIds: {
                            // The id check runs when either the GMP app id or admobAppId is set;
                            // with neither, it is skipped.
                            if (noGmpAppId) {
                                AppIdentity appIdentity = runtime.getIdentity();
                                appIdentity.checkInitialized();
                                if (TextUtils.isEmpty(appIdentity.admobAppId)) {
                                    break appIds;
                                }
                            }
                            runtime.checkAppId();
                            String gmpAppId = runtime.getIdentity().getGmpAppId();
                            runtimePrefs.checkWorkerThread();
                            String storedGmpAppId = runtimePrefs.getPreferences().getString("gmp_app_id", null);
                            AppIdentity appIdentity = runtime.getIdentity();
                            appIdentity.checkInitialized();
                            String admobAppId = appIdentity.admobAppId;
                            runtimePrefs.checkWorkerThread();
                            // When appIdsChanged reports that the current ids differ from the
                            // stored ones, state tied to the old ids is reset.
                            if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, runtimePrefs.getPreferences().getString("admob_app_id", null))) {
                                AnalyticsRuntime.requireActive(runtimeLog);
                                runtimeLog.info.log("Rechecking which service to use due to a GMP App Id change");
                                runtimePrefs.checkWorkerThread();
                                runtimePrefs.checkWorkerThread();
                                Boolean measurementEnabled;
                                // measurement_enabled is read before the clear and written back
                                // after it, so it is the only preference kept through the reset.
                                // contains is checked first, so an absent key stays absent instead
                                // of being stored as true.
                                if (runtimePrefs.getPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = runtimePrefs.getPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor clearEditor = runtimePrefs.getPreferences().edit();
                                clearEditor.clear();
                                clearEditor.apply();
                                if (measurementEnabled != null) {
                                    runtimePrefs.checkWorkerThread();
                                    SharedPreferences.Editor enabledEditor = runtimePrefs.getPreferences().edit();
                                    enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                                    enabledEditor.apply();
                                }
                                // The local store and the remote service are also reset, first
                                // open restarts at this start time, and appInstanceIdPref is reset
                                // with c(null).
                                AnalyticsRuntime.requireComponent(runtime.localStore);
                                runtime.localStore.reset();
                                runtime.remoteService.disconnect();
                                runtime.remoteService.clearPending();
                                firstOpenTime.set(startTime);
                                appInstanceIdPref.c(null);
                            }
                            // The current ids are stored every time this block runs, so the next
                            // startup compares against them.
                            String currentGmpAppId = runtime.getIdentity().getGmpAppId();
                            runtimePrefs.checkWorkerThread();
                            SharedPreferences.Editor gmpEditor = runtimePrefs.getPreferences().edit();
                            gmpEditor.putString("gmp_app_id", currentGmpAppId);
                            gmpEditor.apply();
                            AppIdentity latestIdentity = runtime.getIdentity();
                            latestIdentity.checkInitialized();
                            String currentAdmobAppId = latestIdentity.admobAppId;
                            runtimePrefs.checkWorkerThread();
                            SharedPreferences.Editor admobEditor = runtimePrefs.getPreferences().edit();
                            admobEditor.putString("admob_app_id", currentAdmobAppId);
                            admobEditor.apply();
                        }
                        // Without analytics storage consent, appInstanceIdPref is reset with
                        // c(null) before its d() value is passed to settings.
                        if (!runtimePrefs.getConsent().isGranted(analyticsStorage)) {
                            appInstanceIdPref.c(null);
                        }
                        AnalyticsRuntime.requireComponent(settings);
                        settings.setAppInstanceId(appInstanceIdPref.d());
                        AnalyticsRuntime.requirePrepared(runtimeUtils);
                        try {
                            // When the remote config class cannot be loaded and the rollouts pref
                            // is non-empty, a warning is logged and the pref is reset.
                            runtimeUtils.getContext().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            com.bumptech.glide.l_2 rolloutsPref = runtimePrefs.rolloutsPref;
                            if (!TextUtils.isEmpty(rolloutsPref.d())) {
                                AnalyticsRuntime.requireActive(runtimeLog);
                                runtimeLog.warn.log("Remote config removed with active feature rollouts");
                                rolloutsPref.c(null);
                            }
                        }
                        // With neither app id set, startup stops here: no collection, no session
                        // tracking and no initial request.
                        if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())) {
                            AppIdentity appIdentity = runtime.getIdentity();
                            appIdentity.checkInitialized();
                            if (TextUtils.isEmpty(appIdentity.admobAppId)) {
                                break startup;
                            }
                        }
                        boolean collectionEnabled = runtime.isCollectionEnabled();
                        SharedPreferences rawPreferences = runtimePrefs.rawPreferences;
                        // The deferred-collection flag is written only when it was never stored
                        // and the manifest does not deactivate collection. It stores the opposite
                        // of collectionEnabled.
                        if (rawPreferences == null || !rawPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.readBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                runtimePrefs.setDeferredCollection(!collectionEnabled);
                            }
                        }
                        // Collection starts only when enabled. The session tracker, the app
                        // instance id fetch and the initial request below run either way.
                        if (collectionEnabled) {
                            AnalyticsRuntime.requireComponent(settings);
                            settings.startCollection();
                        }
                        SessionManager sessionManager = runtime.sessionManager;
                        AnalyticsRuntime.requireComponent(sessionManager);
                        sessionManager.tracker.start();
                        // A fresh AtomicReference is passed, so the fetched id is not read back
                        // here.
                        runtime.getRemoteService().fetchAppInstanceId(new AtomicReference<>());
                        RemoteServiceClient serviceClient = runtime.getRemoteService();
                        Bundle defaultParams = runtimePrefs.defaultParams.read();
                        serviceClient.checkWorkerThread();
                        serviceClient.checkInitialized();
                        AppRequest request = serviceClient.buildRequest(false);
                        // The request is built with false and sent, together with the stored
                        // default parameters, in a SendTask enqueued on the service client.
                        serviceClient.enqueue(new SendTask(serviceClient, request, defaultParams, 15));
                    }
                }
                u9.a();
                // Second trigger check: with the flag on and support equal to 1, a TriggerTask
                // runs on a new thread rather than the worker thread.
                if (config.isFlagEnabled(null, FeatureFlags.triggers)) {
                    AnalyticsRuntime.requirePrepared(runtimeUtils);
                    runtimeUtils.checkWorkerThread();
                    if (runtimeUtils.getTriggerSupport() == 1L) {
                        AnalyticsRuntime.requireComponent(settings);
                        TriggerTask triggerTask = new TriggerTask(settings, 0);
                        new Thread(triggerTask).start();
                    }
                }
                // Set last, so it becomes true only after the rest of startup has run without
                // throwing.
                runtimePrefs.startupFlag.set(true);
                return;
            }
            case 23: {
                // Adds or removes the conditional property in payload through the binder's engine,
                // after making sure the engine is ready.
                ServiceBinder binder = (ServiceBinder) this.target;
                binder.engine.ensureReady();
                ConditionalProperty property = (ConditionalProperty) this.payload;
                // A property with a null value is removed, and any other is added. When no request
                // can be built for the app id, nothing changes.
                if (property.property.getValue() == null) {
                    MeasurementEngine engine = binder.engine;
                    String appId = property.appId;
                    Checks.checkNotNull(appId);
                    AppRequest request = engine.buildRequest(appId);
                    if (request != null) {
                        engine.removeConditional(property, request);
                    }
                } else {
                    MeasurementEngine engine = binder.engine;
                    String appId = property.appId;
                    Checks.checkNotNull(appId);
                    AppRequest request = engine.buildRequest(appId);
                    if (request != null) {
                        engine.addConditional(property, request);
                    }
                }
                return;
            }
            // Queues each record from target that is newer than the last stored time for its type,
            // then flushes. Below API 30 nothing is queued or flushed.
            case 24: {
                MeasurementSettings settings = (MeasurementSettings) this.payload;
                List<TriggerRecord> records = (List<TriggerRecord>) this.target;
                settings.checkWorkerThread();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SparseArray lastTriggerTimes = settings.getPrefs().getTriggerTimes();
                    for (TriggerRecord record : records) {
                        // Skip records that are not newer than the last one of their type.
                        if (lastTriggerTimes.contains(record.type) && (Long) lastTriggerTimes.get(record.type) >= record.timestamp) {
                            // For example, with a stored time of 500 for type 2, a type-2 record
                            // at 500 is skipped and one at 501 is queued. A type with no stored
                            // time is always queued.
                            continue;
                        }
                        settings.getPendingTriggers().add(record);
                    }
                    settings.flushTriggers();
                }
                return;
            }
            // Sets the event interceptor from payload on the service's settings. Null clears it,
            // and setting the same instance again is allowed. A different instance while one is
            // set fails checkState with "EventInterceptor already set."
            case 25: {
                MeasurementSettings settings = ((AppMeasurementDynamiteService) this.target).a.settings;
                AnalyticsRuntime.requireComponent(settings);
                u4_2 interceptor = (u4_2) this.payload;
                settings.checkWorkerThread();
                settings.checkInitialized();
                if (interceptor != null) {
                    u4_2 currentInterceptor = settings.eventInterceptor;
                    if (interceptor != currentInterceptor) {
                        Checks.checkState("EventInterceptor already set.", currentInterceptor == null);
                    }
                }
                settings.eventInterceptor = interceptor;
                return;
            }
            // Stores the value in target as the identity's tracked value. It refreshes the
            // identity only when the value replaces a different non-null one: null to "a" does not
            // refresh, "a" to "b" does, and "a" to "a" does not.
            case 26: {
                MeasurementSettings settings = (MeasurementSettings) this.payload;
                String value = (String) this.target;
                AppIdentity identity = settings.getIdentity();
                String previous = identity.trackedValue;
                boolean changed = previous != null && !previous.equals(value);
                identity.trackedValue = value;
                if (changed) {
                    settings.getIdentity().refresh();
                }
                return;
            }
            // Answers a session id request for the callback in payload. A stored id is delivered
            // only if analytics storage is granted, the session has not expired at the current
            // time and the id is nonzero; otherwise trySendEvent gives the callback null.
            case 27: {
                MeasurementSettings settings = (MeasurementSettings) this.target;
                SessionHelper sessionHelper = settings.getSessionHelper();
                Long sessionId;
                if (!sessionHelper.getPrefs().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    sessionHelper.getLog().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementPrefs prefs = sessionHelper.getPrefs();
                    // The clock is only dereferenced; the time itself comes from
                    // System.currentTimeMillis.
                    sessionHelper.getClock().getClass();
                    if (!prefs.isSessionExpired(System.currentTimeMillis()) && sessionHelper.getPrefs().sessionId.get() != 0L) {
                        sessionId = sessionHelper.getPrefs().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                v0_2 callback = (v0_2) this.payload;
                if (sessionId != null) {
                    MeasurementUtils utils = settings.owner.utils;
                    AnalyticsRuntime.requirePrepared(utils);
                    utils.deliverSessionId(callback, sessionId);
                } else {
                    trySendEvent(callback, settings);
                }
                return;
            }
            // Stores the DMA consent in payload if its source may override the stored one, then
            // syncs it to the service.
            case 28: {
                MeasurementSettings settings = (MeasurementSettings) this.target;
                MeasurementPrefs prefs = settings.getPrefs();
                DmaConsent proposed = (DmaConsent) this.payload;
                prefs.checkWorkerThread();
                DmaConsent stored = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null));
                if (ConsentState.canOverride(proposed.source, stored.source)) {
                    SharedPreferences.Editor editor = prefs.getPreferences().edit();
                    editor.putString("dma_consent_settings", proposed.serialized);
                    editor.apply();
                    settings.getLog().debug.logValue(proposed, "Setting DMA consent(FE)");
                    RemoteServiceClient serviceClient = settings.getRemoteService();
                    serviceClient.checkWorkerThread();
                    serviceClient.checkInitialized();
                    // A local client, or a remote service at version 241200 or higher, gets a
                    // ConsentSyncTask. An older remote service is reconnected with false instead.
                    if (!serviceClient.isRemote() || serviceClient.getUtils().getServiceVersion() >= 241200) {
                        RemoteServiceClient syncClient = settings.getRemoteService();
                        syncClient.checkWorkerThread();
                        syncClient.checkInitialized();
                        syncClient.enqueue(new ConsentSyncTask(syncClient, 0));
                    } else {
                        settings.getRemoteService().reconnect(false);
                    }
                } else {
                    MeasurementLog log = settings.getLog();
                    // A consent whose source may not override the stored one is neither stored nor
                    // synced; only its source is logged.
                    log.info.logValue(proposed.source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            // Any kind not listed above sets collection enabled from the Boolean in payload, with
            // true as the second argument.
            default: {
                ((MeasurementSettings) this.target).setCollectionEnabled((Boolean) this.payload, true);
            }
        }
    }

    /**
     * Passes null to the callback's d. A RemoteException is logged rather than thrown, so kind 27
     * still returns normally.
     */
    private void trySendEvent(v0_2 callback, MeasurementSettings settings) {
        try {
            callback.d(null);
        } catch (RemoteException remoteException) {
            MeasurementLog log = settings.owner.log;
            AnalyticsRuntime.requireActive(log);
            log.error.logValue(remoteException, "getSessionId failed with exception");
        }
    }
}
