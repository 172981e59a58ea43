/* Stands in for a renamed record of arguments (an operation's object arguments; a selection layout's info). */
package unnamed;

public interface ArgRecord {
    Object objectAt(int index);
}
