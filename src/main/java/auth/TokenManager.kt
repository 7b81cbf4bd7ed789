/*
 * Keeps the session token in the "session" preferences file. It is written and cleared by suspend
 * edits, and read either as a flow through dataStore or once, blocking, through getToken. Every
 * read and write uses the one key TOKEN, so a cleared token reads back as null.
 */
package auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The preferencesDataStore delegate gives one DataStore per process for this file name, so every
 * TokenManager built from the application context shares it.
 */
private val Context.sessionStore: DataStore<Preferences> by preferencesDataStore(name = "session")

/**
 * Holds the session token in DataStore. The interceptors read it synchronously, screens read
 * [dataStore] as a flow.
 */
@Singleton
class TokenManager @Inject constructor(@param:ApplicationContext context: Context) {
    val dataStore: DataStore<Preferences> = context.sessionStore

    suspend fun saveToken(token: String) {
        // edit replaces the stored value atomically; an empty string is stored as it is, not
        // treated as absent.
        dataStore.edit { it[TOKEN] = token }
    }

    suspend fun clearToken() {
        dataStore.edit { it.remove(TOKEN) }
    }

    // Called on OkHttp's threads, never on the main thread.
    fun getToken(): String? = runBlocking { dataStore.data.map { it[TOKEN] }.first() }

    companion object {
        /**
         * Screens that collect dataStore map this same key, so they see a sign-out as null.
         */
        val TOKEN = stringPreferencesKey("auth_token")
    }
}
