/*
 * Holds a fixed tag array, and leaves applying a tag set to subclasses.
 */
package unnamed;

import java.util.Set;

public abstract class TagSelector {
    public final String[] tags;

    public abstract void applyTags(Set set);

    public TagSelector(String[] strArr) {
        this.tags = strArr;
    }
}
