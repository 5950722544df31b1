// Stand-in for AndroidX WorkManager's Worker: only its type is used.
package androidx.work;

/**
 * Unlike WorkManager's Worker, this does not extend ListenableWorker.
 */
public class Worker {
}
