// Stand-in for the consent status enum (R8 name n4.r1_2): each status with its one-character symbol.
package n4;

public enum r1_2 {
    UNINITIALIZED('-'),
    POLICY('p'),
    DENIED('0'),
    GRANTED('1');

    final char symbol;

    r1_2(char symbol) {
        this.symbol = symbol;
    }
}
