// Stand-in for a measurement component (R8 name n4.x0_2): gives its logger.
package n4;

public class x0_2 {
    private final Logger logger = new Logger();

    public Logger f() {
        return logger;
    }
}
