/* Stands in for Compose's vector PathNode: one drawing command of an icon path with its arguments; icons are not drawn. */
package unnamed;

public class PathNode {
    public final String command;
    public final float[] args;

    public PathNode(String command, float... args) {
        this.command = command;
        this.args = args;
    }
}
