/*
 * Reacts to a focus signal by recording this item's index in a shared int state, updating a shared
 * selection state, and then running an action. A byte fixed at construction picks the branch: case
 * 0 expects a Boolean and sets the selection to true, while every other value expects a FocusState
 * and sets one of four VodFilterType constants. In each branch both states are written before the
 * action runs, so the action sees the new index and selection.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusStateHandler implements Function1 {
  public final int index;
  public final byte caseIndex;
  public final Function0 onFocusAction;
  public final MutableState selectedFilter;
  public final MutableIntState indexState;

  /**
   * This constructor fixes caseIndex at 0, so instances built with it must be invoked with a
   * Boolean.
   */
  public FocusStateHandler(int index, Function0 onFocusAction, MutableIntState indexState, MutableState selectedFilter) {
    this.caseIndex = 0;
    this.index = index;
    this.onFocusAction = onFocusAction;
    this.indexState = indexState;
    this.selectedFilter = selectedFilter;
  }

  public FocusStateHandler(int index, Function0 onFocusAction, MutableState selectedFilter, MutableIntState indexState, byte caseIndex) {
    this.caseIndex = caseIndex;
    this.index = index;
    this.onFocusAction = onFocusAction;
    this.selectedFilter = selectedFilter;
    this.indexState = indexState;
  }

  @Override
  public Object invoke(Object arg) {
    switch (caseIndex) {
      case 0:
        if (((Boolean) arg).booleanValue()) {
          indexState.setIntValue(index);
          selectedFilter.setValue(Boolean.TRUE);
          onFocusAction.invoke();
        }
        break;
      case 1:
        FocusState focusState = (FocusState) arg;
        // getClass() throws a NullPointerException on a null argument before isFocused is read.
        focusState.getClass();
        if (focusState.isFocused()) {
          selectedFilter.setValue(VodFilterType.SUB_CATEGORIES);
          indexState.setIntValue(index);
          onFocusAction.invoke();
        }
        break;
      case 2:
        FocusState focusState2 = (FocusState) arg;
        focusState2.getClass();
        if (focusState2.isFocused()) {
          selectedFilter.setValue(VodFilterType.AREA_FILTER);
          indexState.setIntValue(index);
          onFocusAction.invoke();
        }
        break;
      case 3:
        FocusState focusState3 = (FocusState) arg;
        focusState3.getClass();
        if (focusState3.isFocused()) {
          selectedFilter.setValue(VodFilterType.YEAR_FILTER);
          indexState.setIntValue(index);
          onFocusAction.invoke();
        }
        break;
      // Any caseIndex outside 0 to 3 lands here and selects LANG_FILTER.
      default:
        FocusState focusState4 = (FocusState) arg;
        focusState4.getClass();
        if (focusState4.isFocused()) {
          selectedFilter.setValue(VodFilterType.LANG_FILTER);
          indexState.setIntValue(index);
          onFocusAction.invoke();
        }
        break;
    }
    // Function1 requires a return value, so Unit is returned whether or not focus was gained.
    return Unit.INSTANCE;
  }

}
