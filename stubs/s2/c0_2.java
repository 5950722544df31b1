// Stand-in for Glide's MultiModelLoaderFactory (R8 name s2.c0_2); only used as a parameter type here.
package s2;

public class c0_2 {
}
