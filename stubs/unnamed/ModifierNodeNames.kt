/* Stands in for Compose's Modifier.Node / LayoutNode / DelegatingNode under the other names the press-delay walk gives them (Kotlin names of the stand-ins). */
package unnamed

typealias ModifierChainNode = ModifierNode
typealias LayoutTreeNode = LayoutNode
typealias DelegatingModifierNode = DelegatingNode

val ModifierNode.aggregateKindSet: Int get() = aggregateChildKindSet

fun LayoutNode.parentLayoutNode(): LayoutNode? = getParent()
