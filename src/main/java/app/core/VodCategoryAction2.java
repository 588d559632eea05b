/*
 * Routes one argument to one of four VODCategoryViewModel setters chosen by kind, and always
 * returns Unit. Kind 0 sets the sub-category, 1 the search query, 2 the filter tag, and any other
 * kind the sort key.
 */
package app.core;

import cv.tvplus.ui.viewmodel.VODCategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VodCategoryAction2 implements Function1 {
    public final VODCategoryViewModel viewModel;
    public final byte kind;

    public VodCategoryAction2(VODCategoryViewModel viewModel, byte b) {
        this.kind = b;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Kind 0 requires obj to be a VodItem2, or a ClassCastException is thrown.
                this.viewModel.setSubCategory((VodItem2) obj);
                return unitValue;

            case 1:
                // Kinds 1 to 3 cast to String: another type throws ClassCastException, while null
                // passes the cast and reaches the setter.
                this.viewModel.setSearchQuery((String) obj);
                return unitValue;

            case 2:
                this.viewModel.setFilterTag((String) obj);
                return unitValue;

            // Every kind other than 0, 1 and 2, including negative bytes, lands here.
            default:
                this.viewModel.setSortKey((String) obj);
                return unitValue;
        }
    }
}
