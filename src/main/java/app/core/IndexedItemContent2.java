/*
 * Supplies the body of each item in an indexed lazy row of VOD tabs. For one index it draws a
 * VodTabChip for that tab. The chip is selected when the index equals selectedIndex, and focused
 * when focusedIndex points at it and focusEnabled is set. The chip gets three callbacks: a
 * SelectionConfirmListener, a ClickHandler3 and a GridFocusNavigator. Each is kept in the
 * composer's remembered slots and rebuilt only when its inputs change. When the change bits show
 * nothing changed, the whole body is skipped.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;

/**
 * Called by the lazy list with the item scope, the index, the composer and the caller's change
 * bits.
 */
public final class IndexedItemContent2 implements Function4 {

  public final FocusRequester focusRequester;

  public final List focusTargets;

  /**
   * Per-index focus requesters; a list shorter than items simply leaves later chips without one.
   */
  public final List requesters;

  public final List<VodTab> items;

  /**
   * Shared focus position; comparing it with each index decides which single chip shows as
   * focused.
   */
  public final MutableIntState focusedIndex;

  public final boolean focusEnabled;

  public final Function1 onFocusChange;

  public final int selectedIndex;

  public final Function0 onClick;

  public final Function0 onLongPress;

  public final Function0 onKeyEvent;

  /**
   * Passed with pressedState into each SelectionConfirmListener.
   */
  public final MutableState hoverState;

  public final MutableState pressedState;

  public IndexedItemContent2(
      List<VodTab> items,
      int selectedIndex,
      boolean focusEnabled,
      List requesters,
      Function0 onClick,
      Function1 onFocusChange,
      Function0 onLongPress,
      List focusTargets,
      FocusRequester focusRequester,
      Function0 onKeyEvent,
      MutableIntState focusedIndex,
      MutableState hoverState,
      MutableState pressedState) {
    this.items = items;
    this.selectedIndex = selectedIndex;
    this.focusEnabled = focusEnabled;
    this.requesters = requesters;
    this.onClick = onClick;
    this.onFocusChange = onFocusChange;
    this.onLongPress = onLongPress;
    this.focusTargets = focusTargets;
    this.focusRequester = focusRequester;
    this.onKeyEvent = onKeyEvent;
    this.focusedIndex = focusedIndex;
    this.hoverState = hoverState;
    this.pressedState = pressedState;
  }

  @Override
  public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
    LazyItemScope scope = (LazyItemScope) scopeArg;
    int index = ((Number) indexArg).intValue();
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    int dirty;
    // When the caller left the scope's two bits empty, the composer is asked; 4 marks it changed,
    // 2 unchanged.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(scope) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // Same for the index in the next slot: 32 means changed, 16 unchanged.
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(index) ? 32 : 16;
    }
    // Runs the body unless the dirty bits report the inputs unchanged; the low bit is passed along
    // as the force flag.
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
      }
      VodTab tab = (VodTab) this.items.get(index);
      // The rememberedValue reads below take consecutive slots inside this group, so their order
      // must stay fixed or callbacks would be swapped between slots.
      composer.startReplaceGroup(-343062668);
      boolean isSelected = this.selectedIndex == index;
      boolean isFocused = this.focusedIndex.getIntValue() == index && this.focusEnabled;
      String title = tab.name;
      // Returns null instead of throwing when requesters has fewer entries than items.
      FocusRequester focusRequester = (FocusRequester) CollectionsKt.getOrNull(this.requesters, index);
      // Isolates and flips the index bits. Known-unchanged 0x10 gives 32, so there is no recheck.
      // Empty bits give 48, above 32, so composer.changed(index) is consulted. Known-changed 0x20
      // is caught by the (dirty & 0x30) == 32 test.
      int indexBits = dirty & 0x70 ^ 0x30;
      // Each remembered callback is rebuilt only when one of its inputs changed.
      boolean selectInvalid = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32)
          | composer.changed(this.onClick);
      Object onSelect = composer.rememberedValue();
      // The empty marker means the slot was never filled, so the first composition always builds
      // the listener.
      if (selectInvalid || onSelect == Composer.Companion.getEmpty()) {
        SelectionConfirmListener selectionConfirmListener = new SelectionConfirmListener(
            index,
            this.onClick,
            this.focusedIndex,
            this.hoverState,
            this.pressedState
        );
        composer.updateRememberedValue(selectionConfirmListener);
        onSelect = selectionConfirmListener;
      }
      Function1 important = this.onFocusChange;
      // The non-short-circuit | keeps every composer.changed call running, so each still records
      // its value on every pass.
      boolean focusInvalid = composer.changed(important)
          | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32);
      Object onFocused = composer.rememberedValue();
      if (focusInvalid || onFocused == Composer.Companion.getEmpty()) {
        // Captures onFocusChange and the index; the chip calls it with no arguments.
        onFocused = new ClickHandler3(important, index, (byte) 5);
        composer.updateRememberedValue(onFocused);
      }
      boolean indexInvalid = indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32;
      // The lists are compared by instance, so editing requesters or focusTargets in place does
      // not rebuild the navigator.
      boolean navigatorInvalid = composer.changedInstance(this.requesters) | indexInvalid
          | composer.changed(this.onLongPress) | composer.changedInstance(this.focusTargets)
          | composer.changed(this.focusRequester) | composer.changed(this.onKeyEvent)
          | composer.changed(important);
      Object onFocusRequested = composer.rememberedValue();
      if (navigatorInvalid || onFocusRequested == Composer.Companion.getEmpty()) {
        onFocusRequested = new GridFocusNavigator(
            index,
            this.requesters,
            this.onLongPress,
            this.focusTargets,
            this.focusRequester,
            this.onKeyEvent,
            this.onFocusChange
        );
        composer.updateRememberedValue(onFocusRequested);
      }
      // The chip receives the remembered instances, so a recomposition with unchanged inputs hands
      // it the same callback objects.
      VodPageContentKt.VodTabChip(
          title,
          isSelected,
          isFocused,
          focusRequester,
          (Function1) onSelect,
          (Function0) onFocused,
          (Function1) onFocusRequested,
          composer,
          0);
      composer.endReplaceGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // Nothing changed, so the previously emitted chip is kept as is.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
