// Stand-in for Glide's HttpGlideUrlLoader (R8 name t2.a_2): holds the model cache it is built over.
package t2;

import app.data.TaggedDelegate;

public class a_2 implements s2.x_2 {
    public final TaggedDelegate cache;

    public a_2(TaggedDelegate cache) {
        this.cache = cache;
    }
}
