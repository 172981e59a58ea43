/* Stands in for a material3 singleton object under its obfuscated name. */
package unnamed;

public final class qn0 {
    public static final qn0 a = new qn0();

    private qn0() {
    }
}
