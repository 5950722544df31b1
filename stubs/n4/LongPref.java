// Stand-in for a stored long preference of the measurement prefs (unnamed in the code).
package n4;

public class LongPref {
    public long value;

    public void b(long value) {
        this.value = value;
    }
}
