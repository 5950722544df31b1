// Stand-in for a measurement trigger record: its type and time.
package analytics;

public final class TriggerRecord {
    public final int type;
    public final long timestamp;

    public TriggerRecord(int type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }
}
