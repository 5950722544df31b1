// Stand-in for WorkManager's SettableFuture (R8 name futures.SettableResult): a future completed once by set, setException, setFuture or cancel.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import concurrent.PendingResult;

public final class SettableResult implements PendingResult {
    private static final Object NULL = new Object();

    /** Null while pending; then the result (NULL for null), a Failure or a FutureCancellation. */
    public volatile Object value;
    private boolean forwarding;
    private final List<Runnable> listeners = new ArrayList<>();

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = Objects.requireNonNull(cause);
        }
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result, false);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Failure(throwable), false);
    }

    /** Completes this future as the other one completes; a later set is ignored. */
    public boolean setFuture(PendingResult other) {
        synchronized (this) {
            if (value != null || forwarding) {
                return false;
            }
            forwarding = true;
        }
        other.addListener(() -> complete(outcomeOf(other), true), Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only this future is cancelled; AbstractFuture also cancels a future passed to setFuture.
        return complete(new FutureCancellation(), true);
    }

    private static Object outcomeOf(PendingResult done) {
        try {
            Object result = done.get();
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new FutureCancellation();
        } catch (Throwable th) {
            return new Failure(th);
        }
    }

    private boolean complete(Object outcome, boolean overridesForwarding) {
        List<Runnable> toRun;
        synchronized (this) {
            if (value != null || (forwarding && !overridesForwarding)) {
                return false;
            }
            value = outcome;
            forwarding = false;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Runnable listener : toRun) {
            // A listener or executor that throws stops the rest here; AbstractFuture catches and
            // logs a RuntimeException and goes on with the next listener.
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean isCancelled() {
        return value instanceof FutureCancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return report();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return report();
    }

    private Object report() throws ExecutionException {
        Object outcome = value;
        if (outcome instanceof FutureCancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (outcome instanceof Failure) {
            throw new ExecutionException(((Failure) outcome).cause);
        }
        return outcome == NULL ? null : outcome;
    }
}
