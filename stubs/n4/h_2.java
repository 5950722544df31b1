// Stand-in for the consent source enum (R8 name n4.h_2): each source with its one-character code.
package n4;

public enum h_2 {
    UNSET('0'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    public final char n;

    h_2(char code) {
        this.n = code;
    }
}
