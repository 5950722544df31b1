// Stand-in for a stored boolean preference of the measurement prefs (unnamed in the code).
package n4;

public class BoolPref {
    public boolean value;

    public void a(boolean value) {
        this.value = value;
    }

    public boolean b() {
        return value;
    }
}
