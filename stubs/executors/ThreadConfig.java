// Stand-in for Glide's GlideExecutor.DefaultThreadFactory (R8 name executors.ThreadConfig): the settings its threads run with.
package executors;

public final class ThreadConfig {
    public final boolean strictNetwork;
    public final ErrorHandler errorHandler;

    public ThreadConfig(boolean strictNetwork, ErrorHandler errorHandler) {
        this.strictNetwork = strictNetwork;
        this.errorHandler = errorHandler;
    }
}
