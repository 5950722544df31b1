/*
 * Tests of DispatchRunnable, which takes a target, an integer kind and a payload and whose run
 * performs the action that the kind picks. Most tests build a target and payload for one or a few
 * kinds, run them and assert the visible effect: recreation (1–3), fragment effects (4–6), worker
 * start, finish and foreground updates (7–9, 13), scheduling and constraint tracking (10–11),
 * thread wrappers (14–15), messenger connection and timeout (16–17), sign-in (18–19) and a delayed
 * task (21). Helpers build a worker spec, a worker whose startWork returns a given future, and
 * bounded waits on futures. Robolectric supplies the framework, and tests idle the main looper to
 * run what was posted to it.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.*;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.*;
import androidx.work.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import accounts.*;
import analytics.*;
import apiclient.*;
import apiservice.ServiceClient;
import compat.*;
import concurrent.PendingResult;
import connection.ConnectionStatus;
import executors.ThreadConfig;
import foreground.ConstraintsDispatcher;
import futures.SettableResult;
import kotlinx.coroutines.Dispatchers;
import menu.MenuModel;
import messaging.*;
import model.*;
import scheduling.DelayedScheduler;
import signin.SignInResponse;
import work.*;
import workimpl.*;
import workutil.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableWorkTest {
    /**
     * Builds a one-shot DispatchRunnable and runs it on the calling thread, so its effects can be
     * asserted on the next line.
     */
    private static void run(Object target, int kind, Object payload) {
        new DispatchRunnable(target, kind, payload).run();
    }

    /**
     * The id "w1" and class "app.W" are relied on elsewhere: the processor's runner key, the "Work
     * w1" tag and the "(app.W)" failure message. Passing true adds one constraint entry, which is
     * what makes kind 11 track the spec.
     */
    private static WorkSpecRecord spec(boolean constrained) {
        WorkSpecRecord spec = new WorkSpecRecord();
        spec.id = "w1";
        spec.workerClassName = "app.W";
        if (constrained) {
            spec.constraints.add(1);
        }
        return spec;
    }

    /**
     * Each worker gets a fresh random UUID. startWork hands back the given future unchanged, so
     * the test decides when and how the work completes; null is allowed where the work is never
     * started or never read.
     */
    private static ListenableWorker worker(PendingResult work) {
        return new ListenableWorker(new WorkerParameters(UUID.randomUUID())) {
            @Override
            public PendingResult startWork() {
                return work;
            }
        };
    }

    /** A future nothing completes fails the test instead of hanging it. */
    private static Object done(SettableResult future) throws Exception {
        // A timeout surfaces as TimeoutException, and an exceptional completion as
        // ExecutionException, which failure unwraps.
        return future.get(5, TimeUnit.SECONDS);
    }

    private static Throwable failure(SettableResult future) {
        // Fails the test if the future completes normally within the bound; otherwise returns the
        // cause the future failed with.
        return assertThrows(ExecutionException.class, () -> done(future)).getCause();
    }

    @Test
    public void overflowMenuOpensOnceAttached() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ActionMenuController c = new ActionMenuController();
        // Setting the menu view as content puts it in the activity's window before the popup is
        // anchored to it.
        activity.setContentView(c.menuView = new View(activity));
        List<MenuModel> changed = new ArrayList<>();
        c.menu = new MenuModel();
        c.menu.callback = changed::add;
        OverflowPopup popup = new OverflowPopup(c.menuView);
        assertTrue(c.showOverflowMenu(popup));
        // The open posted by showOverflowMenu runs only once the paused main looper is idled, so
        // every check below comes after this.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShowing());
        assertSame(popup, c.overflowPopup);
        assertNull(c.postedOpenRunnable);
        // The menu's callback saw the menu exactly once.
        assertEquals(List.of(c.menu), changed);
    }

    /**
     * Its two overloads match the with-reason and legacy stop signatures that the recreation code
     * looks up by reflection. The first records the reason, and the second records the token and
     * then throws.
     */
    public static class FakeThread {
        final List<Object> stops = new ArrayList<>();

        public void stop(Object token, boolean finishing, String reason) {
            stops.add(reason);
        }

        public void stop(Object token, boolean finishing) {
            stops.add(token);
            throw new RuntimeException("Unable to stop");
        }
    }

    @Test
    public void recreationRecordsTokenUnregistersAndStops() throws Exception {
        Object token = new Object();
        RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks();
        // Kind 1 stores the token on the callbacks; kind 2 then unregisters the callbacks from the
        // application, checked through its private callback list.
        run(token, 1, callbacks);
        assertSame(token, callbacks.recreatingToken);
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(callbacks);
        run(callbacks, 2, app);
        assertFalse(ReflectionHelpers.<List<?>>getField(app, "mActivityLifecycleCallbacks").contains(callbacks));
        FakeThread thread = new FakeThread();
        // With the with-reason method set, kind 3 calls it and passes "AppCompat recreation".
        RecreateHelper.performStopWithReason = FakeThread.class.getMethod("stop", Object.class, boolean.class, String.class);
        run(token, 3, thread);
        // Else the legacy form runs; what it throws is logged, not rethrown.
        RecreateHelper.performStopWithReason = null;
        RecreateHelper.performStopLegacy = FakeThread.class.getMethod("stop", Object.class, boolean.class);
        run(token, 3, thread);
        // One entry from each call in order shows that each run reached exactly one overload, and
        // that the run at 127 returned even though the legacy overload threw.
        assertEquals(List.of("AppCompat recreation", token), thread.stops);
    }

    @Test
    public void fragmentEffectsHideViewsAndComplete() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Kind 4 makes each view in the list invisible.
        run(null, 4, new ArrayList<>(List.of(view)));
        assertEquals(View.INVISIBLE, view.getVisibility());
        StringBuilder done = new StringBuilder();
        run(null, 5, new g_2(() -> done.append("effect ")));
        run(null, 6, new e1_2(() -> done.append("operation")));
        // The text order shows that kind 5's callback ran before kind 6's, and that each ran once.
        assertEquals("effect operation", done.toString());
    }

    @Test
    public void expeditedWorkWithoutForegroundInfoFails() {
        SettableResult future = new SettableResult();
        // A default Worker given to kind 7 makes it fail the future instead of completing it.
        run(new Worker(), 7, future);
        assertTrue(failure(future).getMessage().startsWith("Expedited WorkRequests require"));
    }

    /** Wires cases 8 and 9 as the worker wrapper does, then lets the work start. */
    private static WorkerRunner startRunner(PendingResult work, boolean cancel) {
        WorkerRunner runner = new WorkerRunner(spec(false), worker(work));
        SettableResult ready = new SettableResult();
        // The direct executor runs kind 8 inline when ready is set at 158, so the work starts
        // inside that set call.
        ready.addListener(new DispatchRunnable(runner, 8, ready), Runnable::run);
        // Kind 9 on the result future completes runner.finished however the work ended, tagged
        // "Work w1".
        runner.resultFuture.addListener(new DispatchRunnable(runner, 9, "Work w1"), Runnable::run);
        if (cancel) {
            // Cancelling before ready is set means the runner is already cancelled by the time
            // kind 8 runs.
            runner.resultFuture.cancel(true);
        }
        ready.set(null);
        return runner;
    }

    @Test
    public void workerRunnerStartsWorkAndAlwaysFinishes() throws Exception {
        SettableResult work = new SettableResult();
        WorkerRunner runner = startRunner(work, false);
        // finished stays pending while the worker's own future is unset.
        assertFalse(runner.finished.isDone());
        WorkOutcome success = new WorkOutcome("Success");
        work.set(success);
        // Success passes through as the same instance.
        assertSame(success, done(runner.finished));
        // Failed work, or a cancelled runner, still finishes.
        work = new SettableResult();
        work.setException(new IllegalStateException());
        // Work that fails maps to the shared FAILURE outcome, and so does a cancelled runner whose
        // work is null.
        assertSame(WorkOutcome.FAILURE, done(startRunner(work, false).finished));
        assertSame(WorkOutcome.FAILURE, done(startRunner(null, true).finished));
    }

    @Test
    public void delayedScheduleReachesTheScheduler() {
        List<WorkSpecRecord> scheduled = new ArrayList<>();
        WorkSpecRecord spec = spec(false);
        // Kind 10 hands the spec to the scheduler's callback, which receives the specs as an
        // array.
        run(new DelayedScheduler(specs -> scheduled.addAll(List.of(specs))), 10, spec);
        assertEquals(List.of(spec), scheduled);
    }

    @Test
    public void runningSpecWithConstraintsIsTracked() {
        WorkProcessor processor = new WorkProcessor();
        WorkSpecRecord spec = spec(true);
        // w1 is constrained, w2 is not, and w3 has no runner; kind 11 runs below for all three
        // ids.
        processor.runners.put("w1", new WorkerRunner(spec, null));
        processor.runners.put("w2", new WorkerRunner(spec(false), null));
        // The unconfined dispatcher runs coroutine work inline, so tracking is done when each run
        // returns.
        ConstraintsDispatcher dispatcher = new ConstraintsDispatcher(new WorkManagerHandle(processor), new b1.d_2(List.of()), new TaskExecutor(Dispatchers.getUnconfined()));
        for (String id : List.of("w1", "w2", "w3")) {
            run(dispatcher, 11, id);
        }
        GenerationalId id = WorkSpecIds.generationalIdOf(spec);
        // Only w1 is tracked, keyed by its generational id: w2 has no constraints and w3 has no
        // runner.
        assertEquals(Map.of(id, spec), dispatcher.trackedSpecs);
        assertEquals(Set.of(id), dispatcher.trackedJobs.keySet());
    }

    @Test
    public void orderedExecutorRunsNextEvenWhenATaskThrows() {
        List<Runnable> backing = new ArrayList<>();
        OrderedExecutor executor = new OrderedExecutor(backing::add);
        executor.execute(() -> {
            throw new IllegalStateException();
        });
        executor.execute(backing::clear);
        // Two tasks were submitted but only one reached the backing executor, so tasks are handed
        // on one at a time.
        assertEquals(1, backing.size());
        // The first task's exception reaches whoever runs it.
        assertThrows(IllegalStateException.class, backing.get(0)::run);
        // The second task was still handed on after the throw; running it clears the list, and
        // nothing more is queued after the last task.
        backing.get(1).run();
        assertEquals(List.of(), backing);
    }

    @Test
    public void foregroundUpdateRunsOnHandlerExecutor() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        ForegroundUpdateHandler handler = new ForegroundUpdateHandler(queued::add);
        ListenableWorker worker = worker(null);
        ForegroundUpdateTask task = new ForegroundUpdateTask(null, spec(false), worker, handler);
        SettableResult info = new SettableResult();
        info.addListener(new DispatchRunnable(task, 13, info), Runnable::run);
        // Setting the details runs kind 13 inline, but that only queues the update on the
        // handler's executor.
        info.set(new ForegroundDetails());
        assertFalse(task.future.isDone());
        queued.get(0).run();
        assertNull(done(task.future));
        // Running the queued update completes the task with null and records the details under the
        // worker's id.
        assertSame(info.get(), handler.foregrounded.get(worker.parameters.id));
        // Missing details fail the task.
        task = new ForegroundUpdateTask(null, spec(false), worker, handler);
        info = new SettableResult();
        info.set(null);
        // Null details fail the task with a message naming the spec's worker class.
        run(task, 13, info);
        assertTrue(failure(task.future).getMessage().endsWith("(app.W) but did not provide ForegroundInfo"));
    }

    @Test
    public void threadWrappersSetPriorityAndHandleErrors() throws Exception {
        List<Object> seen = new ArrayList<>();
        // Kind 14 runs the runnable at background priority, recorded on the test thread.
        run(null, 14, (Runnable) () -> seen.add(Process.getThreadPriority(Process.myTid())));
        RuntimeException boom = new RuntimeException();
        // Kind 15 runs on its own thread because a strict-mode thread policy is per thread, so the
        // test thread's policy stays as it was. The config's handler receives what the task
        // throws.
        Thread thread = new Thread(new DispatchRunnable(new ThreadConfig(true, seen::add), 15, (Runnable) () -> {
            seen.add(StrictMode.getThreadPolicy().toString());
            throw boom;
        }));
        thread.start();
        thread.join();
        // The expected value is the string form of a policy built the same way: network detection
        // with penalty death.
        String strict = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build().toString();
        // Order: priority from kind 14, then the policy seen inside kind 15, then the exception
        // passed to the handler.
        assertEquals(List.of(Process.THREAD_PRIORITY_BACKGROUND, strict, boom), seen);
    }

    @Test
    public void messengerConnectsFailsOrTimesOut() {
        // Each binder goes through the connect path. Which one fails is not fixed here, so the
        // loop checks whichever branch the state shows.
        for (IBinder binder : new IBinder[] {null, new Binder(), new Messenger(new Handler(Looper.getMainLooper())).getBinder()}) {
            // The client's executor is Runnable::run, so its work runs inline.
            IpcConnection connection = new IpcConnection(new IpcClient(Runnable::run));
            IpcRequest request = new IpcRequest(7);
            connection.queue.add(request);
            run(binder, 16, connection);
            // State 4 is the failed connect: the queued request fails with an IpcException instead
            // of being sent.
            if (connection.state == 4) {
                assertTrue(failure(request.result) instanceof IpcException);
                continue;
            }
            // On a connect, the queued request is moved to the pending map under its id, 7.
            assertSame(request, connection.pending.get(7));
            // Kind 17 times the request out: it leaves the pending map, the state becomes 3 and
            // the result fails with the timeout message.
            run(request, 17, connection);
            assertNull(connection.pending.get(7));
            assertEquals(3, connection.state);
            assertEquals("Timed out waiting for response", failure(request.result).getMessage());
        }
    }

    private static ClientConnection connection(ServiceClient client, ClientHandler handler) {
        ApiManager manager = new ApiManager();
        // Two separate ClientKey instances are used, so the connection finds the handler only if
        // keys compare by value.
        manager.handlers.put(new ClientKey("api"), handler);
        return new ClientConnection(manager, new ClientKey("api"), client);
    }

    private static SignInResponse signIn(int code, int resolveCode) {
        // Each response carries a sign-in status code, a resolution status code and a fresh binder
        // for the account accessor.
        return new SignInResponse(new ConnectionStatus(code), new AccountResolution(new ConnectionStatus(resolveCode), new Binder()));
    }

    @Test
    public void apiClientConnectsThenSignsInOrFails() {
        ServiceClient client = new ServiceClient();
        client.signInRequired = true;
        ClientHandler handler = new ClientHandler();
        ClientConnection connection = connection(client, handler);
        run(connection, 18, new ConnectionStatus(0));
        // With sign-in required, a successful connect (code 0) does not yet set scopes on the
        // client.
        assertNull(client.serviceScopes);
        SignInClient signInClient = new SignInClient();
        // A fully successful sign-in wraps the binder in an AccessorProxy, passes the requested
        // scopes to the client, disconnects the sign-in client and reports no failure.
        run(new SignInFlow(connection, signInClient, Set.of("email")), 19, signIn(0, 0));
        assertTrue(client.serviceAccessor instanceof AccessorProxy);
        assertEquals(Set.of("email"), client.serviceScopes);
        assertTrue(signInClient.disconnected);
        assertNull(handler.failure);
        // Failures report the sign-in status, else the resolution status, else 4 for missing scopes.
        for (int[] c : new int[][] {{5, 0, 5}, {0, 6, 6}, {0, 0, 4}}) {
            signInClient = new SignInClient();
            run(new SignInFlow(connection, signInClient, null), 19, signIn(c[0], c[1]));
            assertEquals(c[2], handler.failure.code);
            assertTrue(signInClient.disconnected);
        }
    }

    @Test
    public void delayedTaskFiresOnceOffTheMainThread() throws Exception {
        List<Thread> fired = new ArrayList<>();
        DelayedTask task = new DelayedTask() {
            @Override
            public void fire() {
                fired.add(Thread.currentThread());
            }
        };
        // The test sets scheduledAt to 1 before the task is run.
        task.scheduledAt = 1;
        WorkerScheduler scheduler = new WorkerScheduler();
        DispatchRunnable runnable = new DispatchRunnable(task, 21, new WorkerHost(scheduler));
        // This first run happens on the test thread.
        runnable.run();
        scheduler.post(runnable);
        SettableResult idle = new SettableResult();
        // Posted after the runnable, this probe completes only once the scheduler has got past the
        // earlier post, so the count below sees both runs.
        scheduler.post(() -> idle.set(fired.size()));
        // Across the direct run and the posted one, the task fired once.
        assertEquals(1, done(idle));
        // The firing happened on a thread other than the test thread.
        assertNotSame(Thread.currentThread(), fired.get(0));
    }
}
