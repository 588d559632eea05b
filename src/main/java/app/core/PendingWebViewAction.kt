package app.core

import ads_mobile_sdk.w62

/**
 * The step that LaunchBlock case 6 hands to the ads SDK (m72.a(g, action)) when the SDK's check on
 * g holds, instead of finishing the OMID session itself. Its body is in no file of the first
 * commit.
 */
class PendingWebViewAction(@JvmField val owner: w62) : Runnable {
    override fun run() {
        missingCaseBody(6)
    }
}
