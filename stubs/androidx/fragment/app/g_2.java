// Stand-in for a fragment special-effect info (R8 name androidx.fragment.app.g_2): b completes the effect by running its completion callback.
package androidx.fragment.app;

public class g_2 {
    private final Runnable onComplete;

    public g_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void b() {
        onComplete.run();
    }
}
