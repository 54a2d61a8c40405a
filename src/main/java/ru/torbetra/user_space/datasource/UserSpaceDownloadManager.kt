/*
 * Queues a file download through the Android DownloadManager. Each request carries the user's
 * tutuid access token as a header, shows a visible notification and saves to the public Downloads
 * folder under the given name.
 */
package ru.torbetra.user_space.datasource

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import javax.inject.Inject
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider

private const val HEADER_TUTUID_TOKEN_NAME = "tutuid-access-token"

class UserSpaceDownloadManager @Inject constructor(
    private val downloadManager: DownloadManager,
    private val tutuIdTokenProvider: UserSpaceTutuIdTokenProvider,
) {

    fun startDownload(url: String, fileName: String) {
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setTitle(fileName)
            // The token is read once, while the request is built, so a later token change does not
            // reach already queued downloads.
            addRequestHeader(
                HEADER_TUTUID_TOKEN_NAME,
                tutuIdTokenProvider.provide(),
            )
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        downloadManager.enqueue(request)
    }
}
