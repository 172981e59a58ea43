/* Stands in for a holder of a Handler (field h) under its obfuscated name. */
package unnamed;

public class c41 {
    public Object h;
}
