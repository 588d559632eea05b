/*
 * Copies the two section titles from a Bundle into the fields of the held
 * RegisteredDynamicController.
 */
package app.core;

import android.os.Bundle;

public final class TitleBundleReader {
    public final androidx.mediarouter.media.RegisteredMediaRouteProvider.RegisteredDynamicController uiController;

    public TitleBundleReader(androidx.mediarouter.media.RegisteredMediaRouteProvider.RegisteredDynamicController uiController) {
        this.uiController = uiController;
    }

    public void readTitles(Bundle bundle) {
        // getString returns null for a missing key, so an absent title clears the stored one
        // instead of keeping it.
        String groupableTitle = bundle.getString("groupableTitle");
        uiController.mGroupableSectionTitle = groupableTitle;
        String transferableTitle = bundle.getString("transferableTitle");
        uiController.mTransferableSectionTitle = transferableTitle;
    }
}
