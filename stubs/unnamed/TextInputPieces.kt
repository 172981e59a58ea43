/*
 * Stands in for the Compose pieces TextInputSessions names (renamed): a local's default of null,
 * the owner of a layout node and its Android form, whose text
 * input session (the platform's input connection) is not in the first commit.
 */
package unnamed

object DefaultProviders {
    @JvmField
    val NULL_DEFAULT: () -> Any? = { null }
}

interface NodeOwner

open class AndroidNodeOwner : NodeOwner {
    open suspend fun textInputSession(session: Function2<*, *, *>): Nothing =
        throw UnsupportedOperationException("textInputSession")
}
