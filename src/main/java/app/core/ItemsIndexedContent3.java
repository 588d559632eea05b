/*
 * Builds the per-item content for a Compose lazy list's indexed items, choosing one of two layouts
 * by the kind byte. Kind 0 reads a Song from items and draws a numbered queue row whose click
 * handler is an ActionRunner built from target. Any other kind reads a language code and draws a
 * subtitle option row. In that row the label combines the language name with its resolved
 * SttModel, and the click handler uses the MutableState passed as extra. Each branch follows
 * Compose's changed-mask protocol to decide whether it can skip recomposition.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemsIndexedContent3 implements Function4 {
   public final byte kind;
   public final List items;
   public final Object target;
   public final Object extra;

   public ItemsIndexedContent3(List items, Object target, Object extra, byte kind) {
      this.kind = kind;
      this.items = items;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      int i = kind;
      Unit unit = Unit.INSTANCE;
      Object extra = this.extra;
      List items = this.items;
      Object target = this.target;
      switch (i) {
         case 0: {
            LazyItemScope scope = (LazyItemScope)scopeArg;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Function1 app = (Function1)target;
            int dirty;
            // The two low bits of changed describe the scope argument; when the caller left them
            // at zero, the composer compares scope itself and records 4 for changed or 2 for
            // unchanged. Bits 16 and 32 do the same for the index.
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(scope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }

            // Masking with 147 keeps bits 1, 2, 16 and 128. The result equals 146 only when scope
            // and index are both reported unchanged, bit 128 is set and bit 1 is clear; for
            // example, dirty 146 lets shouldExecute skip the body.
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
               }

               Song song = (Song)items.get(index);
               composer.startReplaceGroup(-1505384514);
               // Queue rows are numbered from one, so index 0 is shown as 1.
               int position = index + 1;
               // The non-short-circuit | makes both comparisons run every time, so the composer's
               // stored values stay in step. The ActionRunner is then rebuilt only when app or the
               // song instance changes.
               boolean invalid = composer.changed(app) | composer.changedInstance(song);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == Composer.Companion.getEmpty()) {
                  remembered = new ActionRunner(app, song, (byte)0);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               // Song.STABILITY << 3 puts the stability flag in the bit slot of song, the second
               // argument.
               MusicPlayerScreenKt.drawQueueItem(
                  position, song, onClick, (Function0)extra, composer, Song.STABILITY << 3
               );
               composer.endReplaceGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               // On a skip, the previously composed output for this item is kept unchanged.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Every kind other than 0 lands here, so target must be a Map and extra a MutableState.
         default: {
            LazyItemScope scope = (LazyItemScope)scopeArg;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Map existing = (Map)target;
            int dirty = changed;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(scope) ? 4 : 2);
            }

            if ((changed & 48) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }

            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
               }

               String lang = (String)items.get(index);
               composer.startReplaceGroup(1414555223);
               // The alias is resolved against the map of custom entries passed in target.
               SttModel model = SttModelFactory.resolveLanguageAlias(lang, existing);
               // An unresolved alias falls back to SttModel.DEFAULT.
               SttModel resolved = model != null ? model : SttModel.DEFAULT;
               // A language counts as custom only when it is a key in that map, which adds a
               // trailing "  (custom)" and is passed as the row's flag.
               boolean custom = existing.containsKey(lang);
               StringBuilder builder = new StringBuilder();
               String label = builder.append(LanguageNames.getLanguageLabel(lang)).append("  ·  ").append(SettingsScreenKt.formatDescription(resolved)).append(custom ? "  (custom)" : "").toString();
               boolean langChanged = composer.changed(lang);
               Object remembered = composer.rememberedValue();
               // The click lambda is keyed on lang alone, so it is rebuilt only when the language
               // at this position changes.
               if (langChanged || remembered == Composer.Companion.getEmpty()) {
                  remembered = new SwitchActionLambda(lang, (MutableState)extra, (byte)12);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               // The changed mask 0 makes the row compare all of its arguments itself.
               SettingsScreenKt.SubtitleOptionRow(label, custom, onClick, composer, 0);
               composer.endReplaceGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
