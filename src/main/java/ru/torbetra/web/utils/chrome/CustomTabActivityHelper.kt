/*
 * Opens a page in a Custom Tab of a browser that offers them, else hands it to a fallback. The
 * Custom Tabs protocol is spoken directly: a browser offers the service under the Custom Tabs
 * action, and a VIEW intent with the session extra (no session here) opens the page in its tab.
 */
package ru.torbetra.web.utils.chrome

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object CustomTabActivityHelper {

    private const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"
    private const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"

    /** Opens the page when a Custom Tab cannot be shown. */
    fun interface CustomTabsFallback {
        fun openUri(activity: Activity, uri: Uri)
    }

    @JvmStatic
    fun openCustomTab(activity: Activity, uri: Uri, fallback: CustomTabsFallback?) {
        val packageName = findCustomTabsPackage(activity, uri)
        if (packageName == null) {
            fallback?.openUri(activity, uri)
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .setPackage(packageName)
            .putExtras(Bundle().apply { putBinder(EXTRA_SESSION, null) })
        activity.startActivity(intent)
    }

    private fun findCustomTabsPackage(activity: Activity, uri: Uri): String? {
        val packageManager = activity.packageManager
        val browsers = packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri), 0)
        return browsers.firstOrNull { info ->
            val service = Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(info.activityInfo.packageName)
            packageManager.resolveService(service, 0) != null
        }?.activityInfo?.packageName
    }
}
