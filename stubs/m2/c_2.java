// Stand-in for Glide's Encoder (R8 name m2.c_2): writes data to a file.
package m2;

import java.io.File;

public interface c_2 {
    boolean j(Object data, File file, k_2 options);
}
