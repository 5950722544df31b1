// Stand-in for a GMS measurement delayed task (R8 name analytics.DelayedTask): scheduledAt is non-zero while scheduled; fire is the task body.
package analytics;

public abstract class DelayedTask {
    public volatile long scheduledAt;

    public abstract void fire();
}
