// Stand-in for Glide's RequestManagerFragment (R8 name manager.l_2); only named in a description here.
package com.bumptech.glide.manager;

public class l_2 {
}
