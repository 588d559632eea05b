package app.core;

import android.os.Bundle;

public final class TitleBundleReader {
    public final TitleState uiController;

    public TitleBundleReader(TitleState uiController) {
        this.uiController = uiController;
    }

    /**
     * Bundle.getString yields null for a missing key, and that null overwrites any title already
     * held.
     */
    public void readTitles(Bundle bundle) {
        String groupableTitle = bundle.getString("groupableTitle");
        uiController.groupableTitle = groupableTitle;
        String transferableTitle = bundle.getString("transferableTitle");
        uiController.transferableTitle = transferableTitle;
    }
}
