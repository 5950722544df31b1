// Stand-in for the consent status helper (R8 name n4.t1_2): the status for a symbol, UNINITIALIZED if none has it.
package n4;

public class t1_2 {
    public static r1_2 c(char symbol) {
        for (r1_2 status : r1_2.values()) {
            if (status.symbol == symbol) {
                return status;
            }
        }
        return r1_2.UNINITIALIZED;
    }
}
