/*
 * Interface extending MeasureContext that returns a list for a key and a content function.
 */
package unnamed;

import java.util.List;

public interface ItemLister extends MeasureContext {
    List list(Object key, BinaryFunction content);
}
