/*
 * Declares the file operations for attachments: writing a downloaded stream to a file, copying it
 * to Downloads, deleting it, and reading a name from a Uri.
 */
package ru.torbetra.messenger.core.data.repo

import android.net.Uri
import java.io.InputStream
import ru.torbetra.messenger.core.domain.model.attachments.DownloadedAttachmentUri

interface AttachmentsFilesHelper {
    suspend fun writeStreamToFile(byteStream: InputStream, fileName: String): DownloadedAttachmentUri
    suspend fun saveFileToDownloads(downloadedAttachmentUri: DownloadedAttachmentUri, fileName: String): Boolean
    suspend fun deleteFile(downloadedAttachmentUri: DownloadedAttachmentUri)
    fun getFileName(uri: Uri): String?
}
