// Stand-in for the switch map over the log-level enum (R8 name n4.a1_2): debug, error, warn, verbose, then info (no case).
package n4;

public class a1_2 {
    public static final int[] a = {1, 2, 3, 4, 0};
}
