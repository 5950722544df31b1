// Stand-in for a measurement component (R8 name n4.w0_2); only held by a delegate here.
package n4;

public class w0_2 {
}
