/* Stands in for androidx.collection's MutableScatterSet: a hash set with the members the app calls. */
package androidx.collection

class MutableScatterSet<E>(initialCapacity: Int = 6) {
    private val elements = HashSet<E>(initialCapacity)

    fun add(element: E): Boolean = elements.add(element)

    fun any(predicate: (E) -> Boolean): Boolean = elements.any(predicate)

    fun clear() = elements.clear()
}
