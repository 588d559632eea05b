/*
 * A RelativeLayout with only the Context constructor, so it is created in code rather than
 * inflated from XML.
 */
package app.core;

import android.content.Context;
import android.widget.RelativeLayout;

public final class RelativeContainerView extends RelativeLayout {
    public RelativeContainerView(Context context) {
        super(context);
    }
}
