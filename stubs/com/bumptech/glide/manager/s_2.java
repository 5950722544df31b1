// Stand-in for Glide's SupportRequestManagerFragment (R8 name manager.s_2); only named in a description here.
package com.bumptech.glide.manager;

public class s_2 {
}
