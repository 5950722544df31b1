/*
 * Pairs a given MessageDigest with its own fresh f3.e_2 instance, which a() returns as the f3.b_2
 * interface requires.
 */
package app.data;

import java.security.MessageDigest;

public final class DigestWrapper implements f3.b_2 {
    public final MessageDigest digest;
    public final f3.e_2 state = new f3.e_2();

    public DigestWrapper(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final f3.e_2 a() {
        return this.state;
    }
}
