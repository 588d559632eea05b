package app.core

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.view.KeyEvent as AndroidKeyEvent

/** The D-pad rules of a focus grid row: edges, selection, and key-up passing through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GridFocusNavigatorTest {
    private val calls = mutableListOf<String>()

    private fun navigator(selected: Int, items: Int) = GridFocusNavigator(
        selected, List(items) { FocusRequester() }, { calls += "start" }, List(items) { it },
        FocusRequester(), { calls += "down" }, { calls += "select:$it" })

    private fun key(code: Int, action: Int = AndroidKeyEvent.ACTION_DOWN) = KeyEvent(AndroidKeyEvent(action, code))

    @Test
    fun leftOnFirstItemAndUpBothGoToTheStartEdge() {
        assertTrue(navigator(0, 3)(key(AndroidKeyEvent.KEYCODE_DPAD_LEFT)))
        assertTrue(navigator(2, 3)(key(AndroidKeyEvent.KEYCODE_DPAD_UP)))
        assertEquals(listOf("start", "start"), calls)
    }

    @Test
    fun leftInsideTheRowMovesFocusAndIsHandledEvenWhenTheRequestFails() {
        // The requesters are not attached to any node, so requestFocus throws; the key still counts.
        assertTrue(navigator(1, 3)(key(AndroidKeyEvent.KEYCODE_DPAD_LEFT)))
        assertTrue(navigator(2, 3)(key(AndroidKeyEvent.KEYCODE_DPAD_RIGHT)))
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun centerAndEnterSelectTheFocusedIndexAndDownGoesToTheDownEdge() {
        navigator(2, 3)(key(AndroidKeyEvent.KEYCODE_DPAD_CENTER))
        navigator(1, 3)(key(AndroidKeyEvent.KEYCODE_ENTER))
        navigator(1, 3)(key(AndroidKeyEvent.KEYCODE_DPAD_DOWN))
        assertEquals(listOf("select:2", "select:1", "down"), calls)
    }

    @Test
    fun keyUpAndOtherKeysPassThrough() {
        assertFalse(navigator(0, 3)(key(AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.ACTION_UP)))
        assertFalse(navigator(0, 3)(key(AndroidKeyEvent.KEYCODE_A)))
        assertEquals(emptyList<String>(), calls)
    }
}
