/*
 * Keeps the Firebase Cloud Messaging token and a topics-subscribed flag in a preferences
 * DataStore. fetchToken and refreshToken ask FirebaseMessaging for the current token, and
 * refreshToken then writes it through saveToken. Most calls swallow failures and return null or
 * false, but refreshToken and subscribeToTopic let Firebase exceptions propagate.
 */
package cv.tvplus.utils

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

/**
 * Store for the FCM token and the topics flag; the name of the file is not in the tree.
 */
private val Context.dataStore by preferencesDataStore(name = "fcm_preferences")

class FCMTokenManager(@ApplicationContext context: Context) {

    val dataStore = context.dataStore

    init {
        dataStore.data
    }

    // Save FCM token
    suspend fun saveToken(token: String) {
        try {
            dataStore.edit { preferences ->
                preferences[tokenKey] = token
            }
        } catch (e: Exception) {
        }
    }

    // Clear FCM token
    suspend fun clearToken() {
        try {
            // clear() removes every key, the topics flag included, so isTopicsSubscribed reads
            // false afterwards.
            dataStore.edit { it.clear() }
        } catch (e: Exception) {
        }
    }

    suspend fun fetchToken(): String? {
        return try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            null
        }
    }

    // Fetch the current token from Firebase and store it
    suspend fun refreshToken() {
        // getInstance throws if the default FirebaseApp is not initialized, so refreshToken fails
        // before requesting a token.
        FirebaseApp.getInstance().name
        val token = FirebaseMessaging.getInstance().token.await()
        saveToken(token)
    }

    suspend fun isTopicsSubscribed(): Boolean {
        return try {
            // first() reads one snapshot; an absent key counts as not subscribed.
            dataStore.data.map { it[topicsSubscribedKey] ?: false }.first()
        } catch (e: Exception) {
            false
        }
    }

    suspend fun subscribeToTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic).await()
    }

    companion object {
        /**
         * Both keys live in the same store, which clearToken empties together.
         */
        val tokenKey = stringPreferencesKey("fcm_token")
        val topicsSubscribedKey = booleanPreferencesKey("fcm_topics_subscribed")
    }
}
