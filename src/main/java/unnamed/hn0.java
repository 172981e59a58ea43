/*
 * Callback interface that takes a vk3 value and a boolean.
 */
package unnamed;

public interface hn0 {
    void d(vk3 id, boolean flag);
}
