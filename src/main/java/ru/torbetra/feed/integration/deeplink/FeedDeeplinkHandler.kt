/*
 * Contract for opening a deeplink string from a given Activity.
 */
package ru.torbetra.feed.integration.deeplink

import android.app.Activity

interface FeedDeeplinkHandler {

    fun launchDeeplink(activity: Activity, deeplink: String)
}
