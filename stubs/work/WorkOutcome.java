// Stand-in for ListenableWorker.Result (R8 name work.WorkOutcome): a named outcome.
package work;

public final class WorkOutcome {
    public static final WorkOutcome FAILURE = new WorkOutcome("Failure");

    private final String name;

    public WorkOutcome(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
