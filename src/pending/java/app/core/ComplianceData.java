/*
 * Value type wrapping an ExternalPrivacyContext, with a product-id origin fixed at
 * EventOverrideMode.EVENT_OVERRIDE. Equality and hashing depend only on the privacy context,
 * because the origin is the same constant in every instance; toString prints both.
 */
package app.core;

import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

public final class ComplianceData extends AbstractPlaceholder {
    public final ExternalPrivacyContext privacyContext;

    public ComplianceData(ExternalPrivacyContext privacyContextHolder) {
        this.privacyContext = privacyContextHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractPlaceholder) {
            AbstractPlaceholder other = (AbstractPlaceholder) obj;
            if (this.privacyContext.equals(((ComplianceData) other).privacyContext)) {
                EventOverrideMode eventOverrideMode = EventOverrideMode.EVENT_OVERRIDE;
                if (eventOverrideMode.equals(eventOverrideMode)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.privacyContext.hashCode();
        int hashCode2 = EventOverrideMode.EVENT_OVERRIDE.hashCode();
        // Mixes the two parts as ((h1 ^ 1000003) * 1000003) ^ h2 in int arithmetic that wraps on
        // overflow; equal privacy contexts give equal hashes because h2 is shared.
        return ((hashCode ^ 1000003) * 1000003) ^ hashCode2;
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + String.valueOf(this.privacyContext) + ", productIdOrigin=" + String.valueOf(EventOverrideMode.EVENT_OVERRIDE) + "}";
    }
}
