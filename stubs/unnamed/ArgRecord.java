/* Stands in for a renamed record: an operation's object arguments (objectAt) and a selection layout's start and end slots (first, second). */
package unnamed;

public class ArgRecord {
    public int first;
    public int second;
    public Object[] objects = new Object[0];

    public Object objectAt(int index) {
        return objects[index];
    }
}
