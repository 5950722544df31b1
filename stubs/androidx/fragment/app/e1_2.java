// Stand-in for a fragment special-effects operation (R8 name androidx.fragment.app.e1_2): c completes it by running its completion callback.
package androidx.fragment.app;

public class e1_2 {
    private final Runnable onComplete;

    public e1_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void c() {
        onComplete.run();
    }
}
