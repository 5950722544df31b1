// Stand-in for WorkManager's ForegroundInfo (R8 name work.ForegroundDetails): only the type is used.
package work;

public final class ForegroundDetails {
}
