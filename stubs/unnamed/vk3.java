/* Stands in for an unidentified library interface (renamed): the id type hn0 takes. */
package unnamed;

public interface vk3 {
}
