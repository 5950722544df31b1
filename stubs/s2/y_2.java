// Stand-in for Glide's ModelLoaderFactory (R8 name s2.y_2): builds a model loader.
package s2;

public interface y_2 {
    x_2 k(c0_2 factory);
}
