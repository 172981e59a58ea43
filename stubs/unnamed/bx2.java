/* Stands in for an obfuscated library holder of five values a..e. */
package unnamed;

public class bx2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
