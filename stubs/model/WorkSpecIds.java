// Stand-in for WorkManager's WorkSpecKt (R8 name model.WorkSpecIds).
package model;

public final class WorkSpecIds {
    private WorkSpecIds() {
    }

    public static GenerationalId generationalIdOf(WorkSpecRecord spec) {
        return new GenerationalId(spec.id, spec.generation);
    }
}
