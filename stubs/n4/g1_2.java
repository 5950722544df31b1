// Stand-in for the measurement main object (R8 name n4.g1_2): holds whether measurement is enabled.
package n4;

public class g1_2 {
    public boolean enabled = true;

    public boolean j() {
        return enabled;
    }
}
