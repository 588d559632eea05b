/*
 * Runs as a no-argument action that pushes one fixed string into a VOD category view model. The
 * kind byte chooses whether the string sets the search query, the filter tag or the sort key, and
 * each call returns Unit.
 */
package app.core;

import cv.tvplus.ui.viewmodel.VODCategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VodCategoryAction implements Function0 {
    public final String value;
    public final VODCategoryViewModel viewModel;
    public final byte kind;

    public VodCategoryAction(VODCategoryViewModel viewModel, String value, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        VODCategoryViewModel viewModel = this.viewModel;
        Unit unitValue = Unit.INSTANCE;
        String str = this.value;
        switch (this.kind) {
            case 0:
                viewModel.setSearchQuery(str);
                return unitValue;
            case 1:
                // "All" clears the filter
                if (Intrinsics.areEqual(str, "All")) {
                    // areEqual is null-safe, so a null value also reaches setFilterTag as null.
                    str = null;
                }
                viewModel.setFilterTag(str);
                return unitValue;
            default:
                // Every kind other than 0 and 1 lands here, so any unexpected kind sets the sort
                // key.
                viewModel.setSortKey(str);
                return unitValue;
        }
    }
}
