/* Stands in for a renamed image-load state: a listener told of a load failure with the time waited. */
package unnamed

open class LoadStateHost {
    @JvmField
    var listener: LoadListener? = null
}

fun interface LoadListener {
    fun onEvent(event: Any?)
}

class ElapsedTime(@JvmField val millis: Long)

class LoadFailure(@JvmField val elapsed: ElapsedTime)
