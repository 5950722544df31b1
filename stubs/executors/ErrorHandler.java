// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy: handles what a task threw.
package executors;

public interface ErrorHandler {
    void handle(Throwable throwable);
}
