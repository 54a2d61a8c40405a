/*
 * Handles PDF files kept in the public Downloads directory: it builds download requests, saves
 * bytes, names finreport files and opens files in a viewer. Every path goes through createFile, so
 * a name used to download or save a file can be passed to createOpenPdfIntent to open that same
 * file.
 */
package ru.torbetra.avia.core.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ru.torbetra.avia.core.logic.api.model.Finreport
import ru.torbetra.core.ext.appId

object FileUtils {

    fun createOpenPdfIntent(context: Context, fileName: String): Intent =
            Intent(Intent.ACTION_VIEW).apply {
                val file = createFile(fileName)
                // The authority is the app id plus ".provider". It has to match a FileProvider
                // declared for this app, or getUriForFile throws IllegalArgumentException.
                val path = FileProvider.getUriForFile(context, context.appId() + ".provider", file)
                setDataAndType(path, "application/pdf")
                // NO_HISTORY keeps the viewer out of the back stack, and GRANT_READ lets the
                // viewer read the content URI.
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

    fun createDownloadManagerRequest(url: String, fileName: String): DownloadManager.Request =
            DownloadManager.Request(Uri.parse(url)).apply {
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationUri(Uri.fromFile(createFile(fileName)))
            }

    /**
     * Keeps the id and the title pieces after the first three underscore-separated ones, so id
     * "15" with title "a_b_c_d_e" gives "15_d_e". The trailing underscore is removed at the end,
     * so a title with three or fewer pieces gives just "15".
     */
    fun createFinreportFileName(finreport: Finreport): String =
            StringBuilder(finreport.id)
                    .append('_')
                    .apply {
                        finreport.title
                                .split("_".toRegex())
                                .dropLastWhile { it.isEmpty() }
                                .drop(3)
                                .map { it + "_" }
                                .forEach { append(it) }
                    }
                    .also { it.delete(it.length - 1, it.length) }
                    .toString()

    /**
     * Overwrites any existing file and asks the media scanner to index it. An IOException is
     * reported as false instead of being thrown.
     */
    fun saveFile(context: Context, data: ByteArray, fileName: String): Boolean = try {
        createFile(fileName).also { file ->
            FileOutputStream(file, false).use { it.write(data) }
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        }.let { true }
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }

    private fun createFile(fileName: String): File =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)

}
