// Stand-in for Glide's RequestManagerTreeNode (R8 name manager.n_2); no method is called here.
package com.bumptech.glide.manager;

public interface n_2 {
}
