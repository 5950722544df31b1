// Stand-in for a stored string preference of the measurement prefs (unnamed in the code).
package n4;

public class StringPref {
    public String value;

    public String d() {
        return value;
    }
}
