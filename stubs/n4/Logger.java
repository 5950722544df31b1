// Stand-in for the measurement logger (unnamed in the code): error s/t/u, warn v/w/x, info y, debug z, verbose A.
package n4;

public class Logger {
    public final k0_2 s = new k0_2();
    public final k0_2 t = new k0_2();
    public final k0_2 u = new k0_2();
    public final k0_2 v = new k0_2();
    public final k0_2 w = new k0_2();
    public final k0_2 x = new k0_2();
    public final k0_2 y = new k0_2();
    public final k0_2 z = new k0_2();
    public final k0_2 A = new k0_2();
}
