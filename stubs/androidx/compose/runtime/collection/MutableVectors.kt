/* Stands in for androidx.compose.runtime.collection.mutableVectorOf: a growable list. */
package androidx.compose.runtime.collection

fun <T> mutableVectorOf(): MutableList<T> = ArrayList()
