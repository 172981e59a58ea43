/* Stands in for the kotlin list builder (buildList) the export code fills with candidate files. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class FileList extends ArrayList<Object> {
    public FileList() {
        super();
    }

    public FileList(Collection<?> elements) {
        super(elements);
    }
}
