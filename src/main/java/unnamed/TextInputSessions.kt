/*
 * Starts a text input session only from an attached node whose layout node has no interceptor
 * local set, then hands the block to the Android owner.
 */
package unnamed

object TextInputSessions {
    @JvmField
    val interceptorLocal: LeadingShape = LeadingShape(DefaultProviders.NULL_DEFAULT)

    @JvmStatic
    suspend fun establishTextInputSession(modifierNode: TextInputModifierNode, block: RestoreBackupCoroutine) {
        if (!modifierNode.node.isAttached) {
            Preconditions.throwIllegalState("establishTextInputSession called from an unattached node")
            return
        }
        val owner = ConfigRunner.requireOwner(modifierNode)
        val locals = ConfigRunner.requireLayoutNode(modifierNode).localMap
        // A non-null interceptor value makes the call fail instead of starting a session.
        if (SharedUtils.readLocal(locals, interceptorLocal) != null) {
            Preconditions.fail()
            return
        }
        startTextInputSession(owner, block)
    }

    @JvmStatic
    suspend fun startTextInputSession(owner: NodeOwner, block: Function2<*, *, *>): Nothing {
        (owner as AndroidNodeOwner).textInputSession(block)
    }
}
