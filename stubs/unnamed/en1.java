/* Stands in for the value an expanded-state holder keeps (obfuscated). */
package unnamed;

public interface en1 {
}
