/*
 * Handles one Compose key event for a screen whose focus moves between five rows, tracked by the
 * ordinal of vodSection, with selectedIndex as the position inside the current row. Down and Up
 * step between rows and reset selectedIndex to 0. Left and Right move within a row, bounded by the
 * list that row uses. Enter or DPAD_CENTER applies the focused choice through the view model. In
 * the ordinal-4 row, indices form a grid of columnCount columns over uiState's vodItems, and moves
 * near its end request the next page; the returned Boolean tells Compose whether the event was
 * consumed.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import cv.tvplus.ui.viewmodel.VODCategoryViewModel;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Keeps no state of its own beyond the Compose holders and callbacks it was given, so each invoke
 * sees changes made by the UI and by earlier invokes.
 */
public final class GridKeyHandler4 implements Function1 {
    public final VODCategoryViewModel $viewModel;
    public final List<String> $filterTags;
    public final List<LabeledValue> $languageOptions;
    public final List<LabeledValue> $sortKeys;
    /**
     * Row stride of the grid and divisor for the column position, so it must be positive or the %
     * below throws.
     */
    public final int $columnCount;
    public final State<VODCategoryUiState> $uiState$delegate;
    /**
     * Position within the current row; every change of vodSection below is paired with a reset of
     * this to 0.
     */
    public final MutableIntState $selectedIndex$delegate;
    /**
     * Counts every key-down, whether or not any branch handles it.
     */
    public final MutableIntState $keyPressCount$delegate;
    public final MutableState<VodFilterType> $vodSection$delegate;
    public final MutableState<Boolean> $isAnyFilterFocused$delegate;
    public final MutableState<Boolean> $hasInteracted$delegate;
    public final Function0 $onFocusChanged;
    public final Function0 $onBackPressed;
    public final Function0 $focusSubCategory;

    /**
     * Only stores its arguments, in an order that differs from the fields: the first int is
     * columnCount and the last State is uiState.
     */
    public GridKeyHandler4(int i, VODCategoryViewModel vODCategoryViewModel, Function0 nodeFactory, Function0 nodeFactory2, List<String> list, List<LabeledValue> list2, List<LabeledValue> list3, Function0 nodeFactory3, MutableState<VodFilterType> mutableState, MutableState<Boolean> mutableState2, MutableIntState mutableIntState, MutableState<Boolean> mutableState3, MutableIntState mutableIntState2, State<VODCategoryUiState> state) {
        this.$columnCount = i;
        this.$viewModel = vODCategoryViewModel;
        this.$onFocusChanged = nodeFactory;
        this.$onBackPressed = nodeFactory2;
        this.$filterTags = list;
        this.$languageOptions = list2;
        this.$sortKeys = list3;
        this.$focusSubCategory = nodeFactory3;
        this.$vodSection$delegate = mutableState;
        this.$hasInteracted$delegate = mutableState2;
        this.$keyPressCount$delegate = mutableIntState;
        this.$isAnyFilterFocused$delegate = mutableState3;
        this.$selectedIndex$delegate = mutableIntState2;
        this.$uiState$delegate = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean boxBoolean;
        // Uses the platform KeyEvent so its action and key code can be compared with
        // android.view.KeyEvent constants, each wrapped by Key() before comparing.
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Confirm-key releases outside the grid are consumed
        if ((event.getAction() == KeyEvent.ACTION_UP && ((Key_androidKt.Key(event.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || Key_androidKt.Key(event.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) && this.$vodSection$delegate.getValue() != VodFilterType.VOD_GRID))) {
            // True marks the release as consumed; inside the grid the release instead reaches the
            // final else and returns false.
            return Boolean.valueOf((boolean) true);
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Every key press, even one no branch below handles, marks interaction and bumps the
            // press counter.
            this.$hasInteracted$delegate.setValue(true);
            this.$keyPressCount$delegate.setIntValue(this.$keyPressCount$delegate.getIntValue() + 1);
            if (Key_androidKt.Key(event.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
                // Down walks the rows 0 to YEAR_FILTER to AREA_FILTER to LANG_FILTER to VOD_GRID,
                // one step per press.
                switch (this.$vodSection$delegate.getValue().ordinal()) {
                    case 0:
                        // Leaving row 0 also raises isAnyFilterFocused; no Down branch clears it.
                        this.$isAnyFilterFocused$delegate.setValue(true);
                        this.$vodSection$delegate.setValue(VodFilterType.YEAR_FILTER);
                        this.$selectedIndex$delegate.setIntValue(0);
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 1:
                        this.$vodSection$delegate.setValue(VodFilterType.AREA_FILTER);
                        this.$selectedIndex$delegate.setIntValue(0);
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 2:
                        this.$vodSection$delegate.setValue(VodFilterType.LANG_FILTER);
                        this.$selectedIndex$delegate.setIntValue(0);
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 3:
                        // The grid row is entered only when it has items; otherwise Down is not
                        // consumed and focus stays where it was.
                        if (!this.$uiState$delegate.getValue().vodItems.isEmpty()) {
                            this.$vodSection$delegate.setValue(VodFilterType.VOD_GRID);
                            this.$selectedIndex$delegate.setIntValue(0);
                            boxBoolean = Boolean.valueOf((boolean) true);
                            break;
                        } else {
                            boxBoolean = Boolean.valueOf((boolean) false);
                            break;
                        }
                    case 4:
                        // Moving down one grid row adds columnCount: with 4 columns, index 5 goes
                        // to 9, but only if 9 is below vodItems.size().
                        int nextIndex = this.$selectedIndex$delegate.getIntValue() + this.$columnCount;
                        if (nextIndex < this.$uiState$delegate.getValue().vodItems.size()) {
                            this.$selectedIndex$delegate.setIntValue(nextIndex);
                            boxBoolean = Boolean.valueOf((boolean) true);
                        } else {
                            boxBoolean = Boolean.valueOf((boolean) false);
                        }
                        // Request the next page once the selection nears the end of the loaded items
                        int loadMoreThreshold = Math.max(this.$columnCount * 3, 15);
                        // The threshold is three grid rows or 15 items, whichever is larger: with
                        // 4 columns it is max(12, 15) = 15, so with 40 items any selection at 25
                        // or later asks for a page, unless no pages remain or one is already
                        // loading. The check runs even when the move itself failed.
                        if (this.$selectedIndex$delegate.getIntValue() >= this.$uiState$delegate.getValue().vodItems.size() - loadMoreThreshold && this.$uiState$delegate.getValue().hasMorePages && !this.$uiState$delegate.getValue().isLoadingMore) {
                            this.$viewModel.loadNextPage();
                            break;
                        }
                        break;
                    default:
                        // Reached only for an ordinal outside 0 to 4; the handler then returns
                        // null instead of a Boolean.
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
                // Only the Down branch calls onFocusChanged, and only after a consumed move.
                if (boxBoolean.booleanValue()) {
                    this.$onFocusChanged.invoke();
                }
            } else if (Key_androidKt.Key(event.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
                // Up walks the same rows backwards; from row 0 it hands off to onBackPressed
                // instead of changing vodSection.
                switch (this.$vodSection$delegate.getValue().ordinal()) {
                    case 0:
                        this.$onBackPressed.invoke();
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 1:
                        // Row 1 goes up to SUB_CATEGORIES only when there are sub-categories; with
                        // none, Up acts as back.
                        if (!this.$uiState$delegate.getValue().subCategories.isEmpty()) {
                            this.$vodSection$delegate.setValue(VodFilterType.SUB_CATEGORIES);
                            this.$selectedIndex$delegate.setIntValue(0);
                            boxBoolean = Boolean.valueOf((boolean) true);
                            break;
                        } else {
                            this.$onBackPressed.invoke();
                            boxBoolean = Boolean.valueOf((boolean) true);
                            break;
                        }
                    case 2:
                        this.$vodSection$delegate.setValue(VodFilterType.YEAR_FILTER);
                        this.$selectedIndex$delegate.setIntValue(0);
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 3:
                        this.$vodSection$delegate.setValue(VodFilterType.AREA_FILTER);
                        this.$selectedIndex$delegate.setIntValue(0);
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 4:
                        // With 4 columns, index 6 goes to 2, while index 2 gives -2, so focus
                        // leaves the grid for LANG_FILTER instead.
                        int nextIndex2 = this.$selectedIndex$delegate.getIntValue() - this.$columnCount;
                        if (nextIndex2 >= 0) {
                            this.$selectedIndex$delegate.setIntValue(nextIndex2);
                            boxBoolean = Boolean.valueOf((boolean) true);
                            break;
                        } else {
                            // Leaving the grid upward marks a filter as focused and starts the
                            // language row at its first entry.
                            this.$isAnyFilterFocused$delegate.setValue(true);
                            this.$vodSection$delegate.setValue(VodFilterType.LANG_FILTER);
                            this.$selectedIndex$delegate.setIntValue(0);
                            boxBoolean = Boolean.valueOf((boolean) true);
                            break;
                        }
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
            } else if (Key_androidKt.Key(event.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                // Right is bounded by each row's own list: ordinal 0 by subCategories, 1 by
                // filterTags, 2 by languageOptions, 3 by sortKeys; at the last index it returns
                // false so the event is not consumed.
                switch (this.$vodSection$delegate.getValue().ordinal()) {
                    case 0:
                        // With 3 sub-categories, index 1 moves to 2 while index 2 stays and
                        // returns false; an empty list gives a bound of -1, so nothing moves.
                        if (this.$selectedIndex$delegate.getIntValue() < this.$uiState$delegate.getValue().subCategories.size() - 1) {
                            ComposeSpacing.addToIntState(this.$selectedIndex$delegate, 1);
                            boxBoolean = Boolean.valueOf((boolean) true);
                            break;
                        } else {
                            boxBoolean = Boolean.valueOf((boolean) false);
                            break;
                        }
                    case 1:
                        if (this.$selectedIndex$delegate.getIntValue() < this.$filterTags.size() - 1) {
                            ComposeSpacing.addToIntState(this.$selectedIndex$delegate, 1);
                            boxBoolean = Boolean.valueOf((boolean) true);
                            break;
                        } else {
                            boxBoolean = Boolean.valueOf((boolean) false);
                            break;
                        }
                    case 2:
                        if (this.$selectedIndex$delegate.getIntValue() < this.$languageOptions.size() - 1) {
                            ComposeSpacing.addToIntState(this.$selectedIndex$delegate, 1);
                            boxBoolean = Boolean.valueOf((boolean) true);
                            break;
                        } else {
                            boxBoolean = Boolean.valueOf((boolean) false);
                            break;
                        }
                    case 3:
                        if (this.$selectedIndex$delegate.getIntValue() < this.$sortKeys.size() - 1) {
                            ComposeSpacing.addToIntState(this.$selectedIndex$delegate, 1);
                            boxBoolean = Boolean.valueOf((boolean) true);
                            break;
                        } else {
                            boxBoolean = Boolean.valueOf((boolean) false);
                            break;
                        }
                    case 4:
                        // columnPos stops Right at the row's last column rather than wrapping:
                        // with 4 columns, index 7 has columnPos 3 and does not move to 8.
                        int columnPos = this.$selectedIndex$delegate.getIntValue() % this.$columnCount;
                        int nextIndex3 = this.$selectedIndex$delegate.getIntValue() + 1;
                        // Both the item count and the column edge must allow the move, so a short
                        // final row stops at its last item.
                        if (nextIndex3 < this.$uiState$delegate.getValue().vodItems.size() && columnPos < this.$columnCount - 1) {
                            this.$selectedIndex$delegate.setIntValue(nextIndex3);
                            boxBoolean = Boolean.valueOf((boolean) true);
                        } else {
                            boxBoolean = Boolean.valueOf((boolean) false);
                        }
                        int loadMoreThreshold2 = Math.max(this.$columnCount * 3, 15);
                        // Same paging check and threshold as for Down, evaluated on the index
                        // whether or not it just moved.
                        if (this.$selectedIndex$delegate.getIntValue() >= this.$uiState$delegate.getValue().vodItems.size() - loadMoreThreshold2 && this.$uiState$delegate.getValue().hasMorePages && !this.$uiState$delegate.getValue().isLoadingMore) {
                            this.$viewModel.loadNextPage();
                            break;
                        }
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
            } else if (Key_androidKt.Key(event.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
                // Left never returns false: at index 0 of a list row, or column 0 of the grid, it
                // calls focusSubCategory instead of moving.
                switch (this.$vodSection$delegate.getValue().ordinal()) {
                    case 0:
                        if (this.$selectedIndex$delegate.getIntValue() > 0) {
                            ComposeSpacing.addToIntState(this.$selectedIndex$delegate, -1);
                        } else {
                            this.$focusSubCategory.invoke();
                        }
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 1:
                        if (this.$selectedIndex$delegate.getIntValue() > 0) {
                            ComposeSpacing.addToIntState(this.$selectedIndex$delegate, -1);
                        } else {
                            this.$focusSubCategory.invoke();
                        }
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 2:
                        if (this.$selectedIndex$delegate.getIntValue() > 0) {
                            ComposeSpacing.addToIntState(this.$selectedIndex$delegate, -1);
                        } else {
                            this.$focusSubCategory.invoke();
                        }
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 3:
                        if (this.$selectedIndex$delegate.getIntValue() > 0) {
                            ComposeSpacing.addToIntState(this.$selectedIndex$delegate, -1);
                        } else {
                            this.$focusSubCategory.invoke();
                        }
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 4:
                        // With 4 columns, index 8 has columnPos 0 and hands focus off, while index
                        // 9 moves to 8.
                        int columnPos = this.$selectedIndex$delegate.getIntValue() % this.$columnCount;
                        if (columnPos > 0) {
                            ComposeSpacing.addToIntState(this.$selectedIndex$delegate, -1);
                        } else {
                            this.$focusSubCategory.invoke();
                        }
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
            } else if (Key_androidKt.Key(event.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || Key_androidKt.Key(event.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
                // Enter applies the focused entry of the current row through the view model; in
                // the grid it returns false, so the press is not consumed here.
                switch (this.$vodSection$delegate.getValue().ordinal()) {
                    case 0:
                        // The bound check skips setSubCategory when selectedIndex is past the
                        // list, but the press is still consumed.
                        if (this.$selectedIndex$delegate.getIntValue() < this.$uiState$delegate.getValue().subCategories.size()) {
                            VODCategoryViewModel viewModel = this.$viewModel;
                            Object subCategory = this.$uiState$delegate.getValue().subCategories.get(this.$selectedIndex$delegate.getIntValue());
                            viewModel.setSubCategory((VodItem2) subCategory);
                        }
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 1:
                        // selectedIndex must be a valid index into filterTags here, since get() is
                        // called without a bound check; the same holds for the next two rows.
                        String selectedTag = this.$filterTags.get(this.$selectedIndex$delegate.getIntValue());
                        // The literal tag All is sent as null rather than as a tag string.
                        this.$viewModel.setFilterTag(Intrinsics.areEqual(selectedTag, (Object) "All") ? null : selectedTag);
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 2:
                        // The language row's choice reaches setSearchQuery through the option's
                        // value, cast to String.
                        this.$viewModel.setSearchQuery((String) this.$languageOptions.get(this.$selectedIndex$delegate.getIntValue()).value);
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 3:
                        // The sort row sends the chosen entry's value, cast to String, to
                        // setSortKey.
                        this.$viewModel.setSortKey((String) this.$sortKeys.get(this.$selectedIndex$delegate.getIntValue()).value);
                        boxBoolean = Boolean.valueOf((boolean) true);
                        break;
                    case 4:
                        boxBoolean = Boolean.valueOf((boolean) false);
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
            } else {
                // Any other key is reported as not consumed, after the counter update above.
                boxBoolean = Boolean.valueOf((boolean) false);
            }
        } else {
            // Key-ups other than the confirm case above, and other actions, are not consumed.
            boxBoolean = Boolean.valueOf((boolean) false);
        }
        return boxBoolean;
    }
}
