/*
 * Keeps a flat list where even indices hold names and odd indices hold their values; the float
 * constructor instead fills it with one SpringFloatSpec per vector component, read back through
 * get.
 */
package unnamed

import java.util.ArrayList

class HeadersBuilder private constructor(@JvmField val namesAndValues: ArrayList<Any?>) : SpecProvider {

    constructor(first: Float, second: Float, vector: FloatVector) : this(
        (0 until vector.size()).mapTo(ArrayList()) { index ->
            SpringFloatSpec(first, second, vector.get(index))
        }
    )

    fun add(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    fun build(): NameValuePairs {
        val names = arrayOfNulls<String>(0)
        val array = namesAndValues.toArray(names)
        return NameValuePairs(array as Array<String>)
    }

    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i] as String, ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                // Stepping back by two cancels the increment below, so the pair that shifted into
                // index i is examined next; removing the pair at 0 of [a,1,a,2] re-checks index 0.
                i -= 2
            }
            i += 2
        }
    }

    override fun get(index: Int): FloatSpec = namesAndValues[index] as SpringFloatSpec

    /**
     * Kind 1 uses the default capacity; any other kind starts with room for 20 entries.
     */
    constructor(kind: Int) : this(if (kind == 1) ArrayList() else ArrayList(20))
}
