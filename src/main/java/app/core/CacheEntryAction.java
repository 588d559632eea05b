/*
 * A one-argument callback that acts only when passed true: it sets the int state to -1, maps the
 * key provider's id to the value provider's channel id, then runs onInsert if the visible state is
 * false; it always returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CacheEntryAction implements Function1 {
   public final Map map;
   public final Category keyProvider;
   public final Channel2 valueProvider;
   public final Function0 onInsert;
   public final MutableIntState state;
   public final MutableState visible;

   public CacheEntryAction(Map map, Category keyProvider, Channel2 valueProvider, Function0 onInsert, MutableIntState state, MutableState visible) {
      this.map = map;
      this.keyProvider = keyProvider;
      this.valueProvider = valueProvider;
      this.onInsert = onInsert;
      this.state = state;
      this.visible = visible;
   }

   @Override
   public final Object invoke(Object checked) {
      // The argument is unboxed as a Boolean, so a null argument throws NullPointerException and
      // any other type throws ClassCastException; false skips all the work.
      if ((Boolean)checked) {
         float cardHeight = HomeScreenKt.CardHeight;
         this.state.setIntValue(-1);
         String key = this.keyProvider.getIdValue();
         String value = this.valueProvider.getChannelId();
         // A key that is already present has its old channel id replaced.
         this.map.put(key, value);
         boolean isVisible = (Boolean)this.visible.getValue();
         if (!isVisible) {
            this.onInsert.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
