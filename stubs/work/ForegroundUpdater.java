// Stand-in for WorkManager's ForegroundUpdater (R8 name work.ForegroundUpdater): only the type is used.
package work;

public interface ForegroundUpdater {
}
