// Stand-in for WorkManager's WorkSpec (model.WorkSpecRecord, R8 name f2.q_2): id, generation, worker class and required constraints.
package model;

import java.util.HashSet;
import java.util.Set;

public class WorkSpecRecord {
    public String id;
    public int generation;
    public String workerClassName;
    /** The constraints the work requires, each named by the stop reason reported while it is not met. */
    public final Set<Integer> constraints = new HashSet<>();

    public boolean hasConstraints() {
        return !constraints.isEmpty();
    }
}
