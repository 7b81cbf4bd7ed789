/*
 * Device settings live in their own "settings" file, apart from the session file, so clearing the
 * token leaves them intact. Both flows map every change to the file, so a reader may see the same
 * value again when the other setting changes.
 */
package com.vishal.sattamatka.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

private val Context.settingsStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The user's settings on this device: notifications on or off, and the language. */
@Singleton
class SettingsStore @Inject constructor(@param:ApplicationContext context: Context) {
    private val store = context.settingsStore

    // An unset key reads as the default: notifications on, and language "en".
    val notificationsEnabled: Flow<Boolean> = store.data.map { it[NOTIFICATIONS] ?: true }
    // MainActivity reads this once at start-up and again to spot a change of language.
    val language: Flow<String> = store.data.map { it[LANGUAGE] ?: "en" }

    suspend fun setNotificationsEnabled(enabled: Boolean) {
        store.edit { it[NOTIFICATIONS] = enabled }
    }

    suspend fun setLanguage(language: String) {
        store.edit { it[LANGUAGE] = language }
    }

    // Private, so only this class reads or writes these keys.
    private companion object {
        val NOTIFICATIONS = booleanPreferencesKey("notifications_enabled")
        val LANGUAGE = stringPreferencesKey("language")
    }
}
