package app.core

import android.app.Application
import cv.tvplus.player.stt.online.OnlineSttProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The online speech-to-text providers that the settings screen saves and removes (SettingsStore). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SttProviderRulesTest {
    @Test
    fun anEditedProviderKeepsItsPlaceAndOnlyRemovingTheActiveOneClearsTheChoice() {
        val store = SettingsStore(RuntimeEnvironment.getApplication())
        runBlocking {
            store.clearAll()
            val first = OnlineSttProvider("a", "First")
            store.upsertOnlineSttProvider(first)
            store.upsertOnlineSttProvider(OnlineSttProvider("b", "Second"))
            store.upsertOnlineSttProvider(first.copy(name = "First, edited"))
            assertEquals(listOf("First, edited", "Second"), store.onlineSttProviders.map { it.name })

            store.setOnlineSttActive("b")
            store.removeOnlineSttProvider("a")
            assertEquals("b", store.onlineSttActiveId.first())
            store.removeOnlineSttProvider("b")
            assertNull(store.onlineSttActiveId.first())
            assertEquals(emptyList<OnlineSttProvider>(), store.onlineSttProviders)
            store.clearAll()
        }
    }
}
