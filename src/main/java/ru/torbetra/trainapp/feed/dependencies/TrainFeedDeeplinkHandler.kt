/*
 * Opens MainActivity with the feed deeplink string parsed as the Intent's data URI, so
 * MainActivity handles the link itself.
 */
package ru.torbetra.trainapp.feed.dependencies

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ru.torbetra.feed.integration.deeplink.FeedDeeplinkHandler
import ru.torbetra.trainapp.ui.main.MainActivity

class TrainFeedDeeplinkHandler : FeedDeeplinkHandler {

    override fun launchDeeplink(activity: Activity, deeplink: String) {
        val intent = Intent(activity, MainActivity::class.java).apply {
            data = Uri.parse(deeplink)
        }
        activity.startActivity(intent)
    }

}
