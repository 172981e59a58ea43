/* Stands in for the model a ViewModelHolder keeps, under its obfuscated name. */
package unnamed;

public interface vg1 {
}
