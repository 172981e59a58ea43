/* Stands in for an unidentified node type (renamed) a TreeLookup answers with. */
package unnamed;

public interface Nodes {
}
