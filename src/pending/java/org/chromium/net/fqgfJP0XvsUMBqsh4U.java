/*
 * Comparator for Cronet ProviderInfo entries, keyed on each provider's name and version.
 */
package org.chromium.net;

import java.util.Comparator;

import org.chromium.net.CronetProvider.ProviderInfo;

public final class fqgfJP0XvsUMBqsh4U implements Comparator {
    // The fallback provider always sorts last; otherwise the newest version comes first.
    @Override
    public final int compare(Object first, Object second) {
        ProviderInfo firstInfo = (ProviderInfo)first;
        ProviderInfo secondInfo = (ProviderInfo)second;
        if ("Fallback-Cronet-Provider".equals(firstInfo.provider.getName())) {
            return 1;
        }
        if ("Fallback-Cronet-Provider".equals(secondInfo.provider.getName())) {
            return -1;
        }
        // Negating compareVersions reverses its order: if it reports the first version as greater,
        // say 2.0 against 1.0, the result becomes negative and the first entry sorts earlier.
        return -CronetEngine.Builder.compareVersions(firstInfo.provider.getVersion(), secondInfo.provider.getVersion());
    }
}
