/* Stands in for kotlin.random.Random (the default random source's renamed type). */
package unnamed;

public class RandomSource {
}
