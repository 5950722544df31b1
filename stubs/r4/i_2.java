// Stand-in for Play services' Task (R8 name r4.i_2): a finished task holding its result.
package r4;

public class i_2 {
    public final Object result;

    public i_2(Object result) {
        this.result = result;
    }
}
