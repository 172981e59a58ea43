/* Stands in for material3's chip/item colors under its obfuscated name: label b/f/k, leading c/g/l, trailing d/h/m (enabled, disabled, selected). */
package unnamed;

public class sl2 {
    public long b;
    public long c;
    public long d;
    public long f;
    public long g;
    public long h;
    public long k;
    public long l;
    public long m;
}
