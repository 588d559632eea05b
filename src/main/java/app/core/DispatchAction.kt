package app.core

// import androidx.compose.foundation.gestures.DragGestureDetectorKt  (used only by left-out kinds, README)
import androidx.compose.foundation.text.KeyboardActionScope
// import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt  (used only by left-out kinds, README)
// import androidx.compose.foundation.text.selection.SelectionManager_androidKt  (used only by left-out kinds, README)
// import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt  (used only by left-out kinds, README)
// import androidx.compose.material3.AppBarKt  (used only by left-out kinds, README)
// import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride  (used only by left-out kinds, README)
// import androidx.compose.material3.ModalBottomSheetKt  (used only by left-out kinds, README)
// import androidx.compose.material3.NavigationItemKt  (used only by left-out kinds, README)
// import androidx.compose.material3.ProgressIndicatorKt  (used only by left-out kinds, README)
import androidx.compose.material3.SheetState
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputChange
// import androidx.compose.ui.semantics.SemanticsPropertiesKt  (used only by left-out kinds, README)
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection

// Single-argument callback whose behaviour is selected by kind; most kinds forward to action
class DispatchAction(val action: () -> Any?, val kind: Byte) : (Any?) -> Any? {
    /**
     * Each kind casts event to the type its branch expects, so a mismatched event throws
     * ClassCastException. Any kind above 27 takes the else branch, which expects a Density.
     */
    override fun invoke(event: Any?): Any? = when (kind.toInt()) {
        0 -> {
            // Kinds 0, 1, 7 and 20 fire on hasFocus, which is also true when a child holds focus.
            // Kind 11 fires on isFocused, which is true only for the node itself.
            if ((event as FocusState).hasFocus) action()
            Unit
        }
        1 -> {
            if ((event as FocusState).hasFocus) action()
            Unit
        }
        // Kind 2 is left out (README): a private AppBar lambda of compose (no public member reaches it); nothing builds kind 2.
        2 -> /* AppBarKt.PfSP7hRQTHFRgfwFv1(action, event as GraphicsLayerScope) */ Unit
        // Kind 3 is left out (README): a private AppBar lambda of compose (no public member reaches it); nothing builds kind 3.
        3 -> /* AppBarKt.BKlRxusYMqJ3AAGzuF(action, event as GraphicsLayerScope) */ Unit
        // action returns the progress fraction, clamped to 0..1. For example, 0.25 sweeps 90°
        // clockwise from the top.
        4 -> {
            val scope = event as DrawScope
            // The arcs are inset by half the stroke so the ring stays inside the bounds. For
            // example, in a 100px box at density 2 the stroke is 5px, the offset is 2.5px and the
            // arc is 95×95, so the stroke spans 0 to 100.
            val width = with(scope) { 2.5f.dp.toPx() }
            val offset = Offset(width / 2f, width / 2f)
            val size = Size(
                scope.size.width - width,
                scope.size.height - width
            )

            // Background ring
            scope.drawArc(
                color = Color.White.copy(alpha = 0.3f),
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = offset,
                size = size,
                style = Stroke(width = width)
            )

            // Progress arc starting at the top
            scope.drawArc(
                color = Color.White,
                startAngle = -90f,
                sweepAngle = (action() as Number).toFloat().coerceIn(0f, 1f) * 360f,
                useCenter = false,
                topLeft = offset,
                size = size,
                style = Stroke(
                    width = width,
                    cap = StrokeCap.Round
                )
            )
            // Returns Unit rather than a result from drawArc.
            Unit
        }
        // Kind 5 is left out (README): a private DefaultTwoRowsTopAppBarOverride lambda of compose (no public member reaches it); nothing builds kind 5.
        5 -> /* DefaultTwoRowsTopAppBarOverride.PfSP7hRQTHFRgfwFv1(action, event as DrawScope) */ Unit
        // Kind 6 is left out (README): a private DragGestureDetector lambda of compose (no public member reaches it); nothing builds kind 6.
        6 -> /* DragGestureDetectorKt.SBuWJ6hkhjgiyaRKjM(action, event as PointerInputChange) */ Unit
        7 -> {
            if ((event as FocusState).hasFocus) action()
            Unit
        }
        8 -> {
            action()
            Unit
        }
        9 -> {
            action()
            Unit
        }
        // A null event is allowed here.
        // Kind 10 is left out (README): a private ModalBottomSheet lambda of compose (no public member reaches it); nothing builds kind 10.
        10 -> /* ModalBottomSheetKt.EmezeNwbUisRTlu3aX(action, event as Throwable?) */ Unit
        11 -> {
            if ((event as FocusState).isFocused) action()
            Unit
        }
        12 -> {
            action()
            Unit
        }
        13 -> {
            action()
            Unit
        }
        14 -> {
            action()
            Unit
        }
        15 -> {
            // The cast only checks the event type; the scope itself is never used.
            event as KeyboardActionScope
            action()
            Unit
        }
        // Kind 16 is left out (README): a private NavigationItem lambda of compose (no public member reaches it); nothing builds kind 16.
        16 -> /* NavigationItemKt.BKlRxusYMqJ3AAGzuF(action, event as GraphicsLayerScope) */ Unit
        // Kind 17 is left out (README): a private ProgressIndicator lambda of compose (no public member reaches it); nothing builds kind 17.
        17 -> /* ProgressIndicatorKt.oMgeOT3E0eAEcKzhC1(action, event as SemanticsPropertyReceiver) */ Unit
        // Kind 18 is left out (README): a private ProgressIndicator lambda of compose (no public member reaches it); nothing builds kind 18.
        18 -> /* ProgressIndicatorKt.PRfqAA4tWNcwS2QCq0(action, event as SemanticsPropertyReceiver) */ Unit
        // Unlike most kinds, this returns action's result instead of Unit.
        19 -> {
            event as SQLiteConnection
            action()
        }
        20 -> {
            if ((event as FocusState).hasFocus) action()
            Unit
        }
        21 -> {
            action()
            Unit
        }
        // Kind 22 is left out (README): a private SelectionManager lambda of compose (no public member reaches it); nothing builds kind 22.
        22 -> /* SelectionManager_androidKt.ZVZCp1erxFFIMsqYzk(action, event as Density) */ Unit
        // Kind 23 is left out (README): a private SemanticsProperties lambda of compose (no public member reaches it); nothing builds kind 23.
        23 -> /* SemanticsPropertiesKt.fqgfJP0XvsUMBqsh4U(action, event as List<*>) */ Unit
        24 -> {
            // A null event throws NullPointerException before action runs.
            event!!
            action()
        }
        // Kind 25 is left out (README): a private SheetState lambda of compose (no public member reaches it); nothing builds kind 25.
        25 -> /* SheetState.EygNpP5QQLZqvsQ7ZA(action, event as Float) */ Unit
        26 -> {
            event as KeyboardActionScope
            action()
            Unit
        }
        // Kind 27 is left out (README): a private TextFieldDragAndDropNode lambda of compose (no public member reaches it); nothing builds kind 27.
        27 -> /* TextFieldDragAndDropNode_androidKt.fqgfJP0XvsUMBqsh4U(action, event as DragAndDropEvent) */ Unit
        // Kind 28 is left out (README): a private TextFieldSelectionManager lambda of compose (no public member reaches it); nothing builds kind 28.
        else -> /* TextFieldSelectionManager_androidKt.BKlRxusYMqJ3AAGzuF(action, event as Density) */ Unit
    }
}
