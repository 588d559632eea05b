/*
 * Packs many single-argument callbacks into one Function1 class, where the byte given to the
 * constructor fixes which branch invoke runs for that object's whole lifetime. Most branches cast
 * the argument to the type their target expects and forward it to a helper on a Compose text, time
 * picker, app bar, gesture or transition class, returning that helper's result. A few branches do
 * their own work: they set an offscreen compositing strategy on a graphics layer, step a SQLite
 * statement once, or drain a statement's first column into a set of ints. Any id outside 0 to 28
 * falls to that last, set-building branch.
 */
package app.core;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldKeyInputKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerStateImpl;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeDispatcher implements Function1 {
   /**
    * Read on every invoke and never reassigned, so one dispatcher object always routes to the same
    * branch.
    */
   public final byte $id;

   public ComposeDispatcher(byte id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object arg) {
      // In the casting branches, an argument of the wrong type for this id fails with
      // ClassCastException at the cast, before the target is reached.
      switch (this.$id) {
         case 0:
            return TextFieldKeyInput.jV5qxWqEW5qnH1MGXi((TextFieldPreparedSelection)arg);
         case 1:
            return TextFieldKeyInput.BKlRxusYMqJ3AAGzuF((TextFieldValue)arg);
         case 2:
            return TextFieldKeyInputKt.rhX8YioBegr6AUv9Lo((TextFieldValue)arg);
         case 3:
            return TextFieldScrollerPosition.rhX8YioBegr6AUv9Lo((List)arg);
         case 4:
            return TextFieldSelectionManager.fqgfJP0XvsUMBqsh4U((TextFieldValue)arg);
         case 5:
            return TextFieldSelectionState.BKlRxusYMqJ3AAGzuF((Rect)arg);
         case 6:
            return TextFieldValue.rhX8YioBegr6AUv9Lo(arg);
         case 7:
            return TextInputServiceAndroid.rhX8YioBegr6AUv9Lo((List)arg);
         case 8:
            return TextInputServiceAndroid.EygNpP5QQLZqvsQ7ZA((ImeAction)arg);
         case 9:
            return TextInputServiceAndroid.ZVZCp1erxFFIMsqYzk((List)arg);
         case 10:
            return TextInputServiceAndroid.fqgfJP0XvsUMBqsh4U((ImeAction)arg);
         case 11:
            return TextKt.oMgeOT3E0eAEcKzhC1((TextLayoutResult)arg);
         case 12:
            // Only checks the argument type.
            TextLayoutResult layoutResult = (TextLayoutResult)arg;
            return Unit.INSTANCE;
         // This branch changes the layer scope in place rather than computing a value, and returns
         // Unit because Function1 must return something.
         case 13:
            ((GraphicsLayerScope)arg).setCompositingStrategy_aDBOjCE(CompositingStrategy.Companion.getOffscreen__NrFUSI());
            return Unit.INSTANCE;
         case 14:
            return TextKt.jOsuKThaWiAI6sroGy((TextLayoutResult)arg);
         case 15:
            return TextKt.jV5qxWqEW5qnH1MGXi((TextLayoutResult)arg);
         case 16:
            return TextKt.ZVZCp1erxFFIMsqYzk((TextLayoutResult)arg);
         case 17:
            return TextLinkScope.SBuWJ6hkhjgiyaRKjM((AnnotatedString.Range)arg);
         case 18:
            return TextLinkScope.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)arg);
         case 19:
            return TimePickerKt.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)arg);
         case 20:
            return TimePickerKt.BKidiz6cu0gBkBiTi5((SemanticsPropertyReceiver)arg);
         case 21:
            return TimePickerKt.oMgeOT3E0eAEcKzhC1((SemanticsPropertyReceiver)arg);
         case 22:
            return TimePickerKt.V8fZn7C0Up8JuQKusi((SemanticsPropertyReceiver)arg);
         case 23:
            return ((TimePickerStateImpl.Companion)null).rhX8YioBegr6AUv9Lo((List)arg);
         case 24:
            return TopAppBarState.rhX8YioBegr6AUv9Lo((List)arg);
         case 25:
            SQLiteStatement statement = (SQLiteStatement)arg;
            // getClass() is called only to force a NullPointerException on a null statement before
            // step() runs.
            statement.getClass();
            // Returns the boxed boolean from a single step, true when a row is available, and
            // leaves the statement advanced by one row without reading any column.
            return statement.step();
         case 26:
            return TransformGestureDetectorKt.fqgfJP0XvsUMBqsh4U((PointerInputChange)arg);
         case 27:
            return TransformableKt.fqgfJP0XvsUMBqsh4U((Offset)arg);
         case 28:
            return TransitionKt.ZVZCp1erxFFIMsqYzk((SeekableTransitionState)arg);
         default:
            SQLiteStatement query = (SQLiteStatement)arg;
            query.getClass();
            // A SetBuilder drops duplicates, so an id repeated across rows appears once in the
            // result.
            kotlin.collections.builders.SetBuilder ids = new kotlin.collections.builders.SetBuilder();

            while (true) {
               // Steps until step() returns false and reads column 0 of each row, so rows holding
               // 5, 7 and 5 give the set {5, 7}, and a query with no rows gives an empty set.
               for (boolean hasRow = query.step(); hasRow; hasRow = query.step()) {
                  // The column is read as a long and narrowed to int, so values outside the int
                  // range wrap; for example, 4294967297 becomes 1.
                  ids.add((int)query.getLong(0));
               }

               // Reached once the statement reports no more rows; the collected set goes to
               // BaseComponent.fromList, and that call's result is what invoke returns.
               return BaseComponent.fromList(ids);
            }
      }
   }
}
