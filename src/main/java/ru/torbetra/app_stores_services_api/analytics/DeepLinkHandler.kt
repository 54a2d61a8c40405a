/*
 * Classifies deep-link URIs into DeepLinkType values, either by their authority or by the train
 * push path segments. PushServiceAnalytics uses the result to name the screen a notification leads
 * to.
 */
package ru.torbetra.app_stores_services_api.analytics

import android.net.Uri
import ru.torbetra.core.deeplink.DeepLinkType

@Suppress("MemberVisibilityCanBePrivate", "UNUSED")
object DeepLinkHandler {

    // Deep-link authorities
    private const val NOTIFICATIONS_AUTHORITY = "notifications"
    private const val DETAILS_AUTHORITY = "details"
    private const val FEED_AUTHORITY = "feed"

    // Train push deep-link path segments
    private const val TRAIN_PUSH_FEED = "scheduleScreen"
    private const val TRAIN_PUSH_DETAILS = "servicePackageScreen"

    fun getType(deepLinkUri: Uri): DeepLinkType =
        deepLinkUri.run {
            // Branches are checked top to bottom, so a URI with authority "feed" whose path
            // contains "servicePackageScreen" is DETAILS. Anything matching no branch, including a
            // URI with no authority, is UNKNOWN.
            when {
                encodedAuthority == DETAILS_AUTHORITY || pathSegments.contains(TRAIN_PUSH_DETAILS) ->
                    DeepLinkType.DETAILS
                encodedAuthority == FEED_AUTHORITY || pathSegments.contains(TRAIN_PUSH_FEED) ->
                    DeepLinkType.FEED
                encodedAuthority == NOTIFICATIONS_AUTHORITY ->
                    DeepLinkType.NOTIFICATIONS
                else -> DeepLinkType.UNKNOWN
            }
        }

    /**
     * Parses the string with Uri.parse and delegates to the Uri overload, so both overloads
     * classify identically.
     */
    fun getType(deepLink: String): DeepLinkType = getType(Uri.parse(deepLink))
}
