/*
 * Abstract list that routes size and remove-by-index to getSize and removeAt, which subclasses
 * implement.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, b91 {
   public abstract int getSize();

   public abstract Object removeAt(int index);

   @Override
   public final Object remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public final int size() {
      return this.getSize();
   }

   public IndexedList() {
   }

   /**
    * The int argument is ignored, so this behaves like the no-argument constructor.
    */
   public IndexedList(int marker) {
   }
}
