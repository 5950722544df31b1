// Stand-in for WorkManager's WorkGenerationalId: a work id with its generation, compared by value.
package model;

public record GenerationalId(String workSpecId, int generation) {
}
