package app.core;

import androidx.car.app.model.SearchTemplate;

/**
 * Search box callback of the car search screen: typing searches locally, submitting searches online.
 */
public final class SearchQueryCallback implements SearchTemplate.SearchCallback {
    public final SearchScreen screen;

    public SearchQueryCallback(SearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onSearchTextChanged(String searchText) {
        this.screen.onSearchTextChanged(searchText, false);
    }

    @Override
    public final void onSearchSubmitted(String searchText) {
        this.screen.onSearchTextChanged(searchText, true);
    }
}
