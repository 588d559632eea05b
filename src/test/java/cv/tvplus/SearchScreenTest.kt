package cv.tvplus

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import app.core.HomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The search route's screen (HomeScreen in SearchScreen.kt): a query typed and sent from the keyboard lists the
 * backend's matching TV channels, and a click on one hands its id and name to the channel callback (the route's
 * live TV player navigation).
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchScreenTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun queryListsTheMatchingChannelsAndAClickOpensOne() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        var opened: Pair<String, String>? = null
        activity.setContent {
            HomeScreen({}, {}, { id, name -> opened = id to name }, { _, _, _ -> }, {}, {}, {}, {}, {}, {}, {}, null, null, null)
        }
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        val root = StartSetup.composeRoot(activity)
        fun field() = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { SemanticsActions.SetText in it.config }.config

        field()[SemanticsActions.SetText].action!!(AnnotatedString("news"))
        ShadowLooper.idleMainLooper()
        field()[SemanticsActions.OnImeAction].action!!()
        // Robolectric draws no frames, so Compose's pending layout (the list's new items) is run here, as its test rule does.
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).contains("News Two") }
        assertTrue(StartSetup.textOnScreen(activity).containsAll(listOf("News One", "News Two")))

        StartSetup.click(activity, "News One")
        assertEquals("ch-001" to "News One", opened)
    }
}
