/*
 * Writes DARK into the settings DataStore before any activity exists. It then starts MainActivity
 * and requires its view model's state to report DARK.
 */
package com.cybedex.privatevault.v2

import androidx.datastore.preferences.core.edit
import com.cybedex.privatevault.v2.data.PrivateVaultDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ContextBlock
import unnamed.ThemeMode
import unnamed.VaultUiState
import unnamed.settingsDataStore

/** The theme stored by the app's writer (ContextBlock stage 1) is the one the root applies at the next start. */
@RunWith(RobolectricTestRunner::class)
class ThemeAtStartTest {
    @After
    fun forgetDatabase() {
        PrivateVaultDatabase.instance = null
    }

    @Test
    fun storedDarkThemeAppliesAtStart() {
        // runBlocking returns only after edit has stored the value, so the activity starts after
        // the write.
        runBlocking {
            RuntimeEnvironment.getApplication().settingsDataStore.edit { prefs -> ContextBlock(ThemeMode.DARK, null, 1).invoke(prefs, null) }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // settle lets pending main-thread and background work finish before uiState is read.
        ScreenReader.settle()
        assertEquals(ThemeMode.DARK, (activity.viewModel.uiState.value as VaultUiState).themeMode)
    }
}
