/* Stands in for kotlinx's NopCollector under the name zv checks for; NoOpCollector is it. */
package unnamed;

public interface vt1 {
}
