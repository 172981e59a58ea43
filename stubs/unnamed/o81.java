/* Stands in for kotlinx.coroutines' Job under its obfuscated name, handed on to the real interface. */
package unnamed;

public interface o81 extends kotlinx.coroutines.Job {
}
