/*
 * Stands in for DataStore's Preferences snapshot under its renamed name, and for kotlinx.coroutines'
 * Flow.first() (firstValue), which hands on to the real one.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

typealias PreferenceSnapshot = Preferences

suspend fun <T> Flow<T>.firstValue(): T = first()
