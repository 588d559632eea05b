/*
 * Hosts a banner ad in a frame layout. loadAd starts a coroutine that loads through adScope, and
 * updateLayoutSize reserves space from adSize until bannerAd is set. Clearing adScope makes loadAd
 * do nothing, and clearing bannerAd makes updateLayoutSize reserve adSize again.
 */
package app.core;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BannerAdView extends FrameLayout {
    public static final int CLINIT_MARKER = 0;
    public Marker3 bannerAd;
    public AdScope adScope;
    public AdSizeBundle adSize;

    public final void loadAd() {
        AdScope adScope = this.adScope;
        if (adScope != null) {
            // The load runs as a launched coroutine on a scope fetched from the SDK, and loadAd
            // does not wait for that job.
            BuildersKt.launch((CoroutineScope) ((ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a()).u.get(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdScopeLoadLambda(adScope, null, (byte) 23));
        }
    }

    /**
     * Stops further loads: loadAd does nothing once adScope is null.
     */
    public final void stopRefresh() {
        this.adScope = null;
    }

    /**
     * Drops the loaded ad, the one object through which the SDK reports back to this view.
     */
    public final void clearCallbacks() {
        this.bannerAd = null;
    }

    public final Marker3 getBannerAd() {
        return this.bannerAd;
    }

    public final void updateLayoutSize() {
        AdSizeBundle loginStyle = this.adSize;
        Marker3 marker3 = this.bannerAd;
        if (marker3 != null) {
            // Once bannerAd is set, the minimum size goes back to zero, whatever adSize holds.
            setMinimumHeight(0);
            setMinimumWidth(0);
        } else if (loginStyle == null) {
            setMinimumHeight(0);
            setMinimumWidth(0);
        } else {
            Context context = getContext();
            context.getClass();
            // adSize is in dp, and applyDimension multiplies it by display density before the cast
            // truncates, so 320 x 50 dp at density 2.75 gives 880 x 137 px.
            setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, loginStyle.height, context.getResources().getDisplayMetrics()));
            Context context2 = getContext();
            context2.getClass();
            setMinimumWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, loginStyle.width, context2.getResources().getDisplayMetrics()));
        }
        // requestLayout makes the new minimums take effect on the next layout pass.
        requestLayout();
    }

    public BannerAdView(Context context) {
        super(context);
    }
}
