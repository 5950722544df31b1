// Stand-in for Glide's Options (R8 name m2.k_2); only used as a parameter type here.
package m2;

public class k_2 {
}
