/*
 * Copies chat attachments between a private cache folder and the public Downloads folder, and
 * reads display names from content URIs. Incoming streams are written under cache/chat_downloads
 * and returned as file URIs wrapped in DownloadedAttachmentUri. saveFileToDownloads later turns
 * that URI back into a File and copies it out, through MediaStore on Android Q and later or by
 * writing the file directly before Q. Both save paths pick a free name by appending "(1)", "(2)"
 * and so on. The suspend methods run their file work on the IO dispatcher, and childFile checks
 * each name so it resolves inside its folder.
 */
package ru.torbetra.messenger.core.data.repo

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.messenger.core.domain.model.attachments.DownloadedAttachmentUri

class AttachmentsFilesHelperImpl @Inject constructor(
    private val appContext: Context,
    private val fileManager: FileManager,
    private val dispatchersProvider: DispatchersProvider
) : AttachmentsFilesHelper {
    /**
     * Lazy, so the cache directory is looked up only on first use; the folder itself is created on
     * demand by createFileInCacheFolder.
     */
    private val downloadsPathFile by lazy { File(appContext.cacheDir, DOWNLOADS_PATH) }

    override suspend fun saveFileToDownloads(
        downloadedAttachmentUri: DownloadedAttachmentUri,
        fileName: String
    ): Boolean = withContext(dispatchersProvider.io) {
        // A URI without a path yields false before any storage is touched.
        val sourceFile = downloadedAttachmentUri.toFile() ?: return@withContext false

        // MediaStore.Downloads and RELATIVE_PATH exist only from Q, so older devices write into
        // the public directory directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveFileToDownloadsBeforeQ(sourceFile, fileName)
        } else {
            saveFileToDownloadsAboveQ(sourceFile, fileName)
        }
    }

    override suspend fun deleteFile(
        downloadedAttachmentUri: DownloadedAttachmentUri
    ): Unit = withContext(dispatchersProvider.io) {
        // The delete result is discarded, so a missing file or a URI without a path completes
        // silently.
        downloadedAttachmentUri.toFile()?.delete()
    }

    override suspend fun writeStreamToFile(
        byteStream: InputStream,
        fileName: String
    ): DownloadedAttachmentUri = withContext(dispatchersProvider.io) {
        // Names such as "../x" that would leave chat_downloads make childFile throw
        // IllegalArgumentException; an existing file with the same name is overwritten.
        val targetFile = byteStream.use {
            val file = createFileInCacheFolder(fileName)
            file.outputStream().use { outputStream ->
                byteStream.copyTo(outputStream)
            }
            file
        }
        DownloadedAttachmentUri(Uri.fromFile(targetFile).toString())
    }

    override fun getFileName(uri: Uri): String? {
        // Falls back to the last path segment when there is no cursor, the cursor is empty or it
        // lacks DISPLAY_NAME; the result is still null for a URI without a path.
        return appContext.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (cursor.moveToFirst() && nameIndex >= 0) {
                cursor.getString(nameIndex)
            } else {
                uri.lastPathSegment
            }
        } ?: uri.lastPathSegment
    }

    private fun createFileInCacheFolder(fileName: String): File {
        val folder = downloadsPathFile
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return childFile(folder, fileName)
    }

    private fun childFile(directory: File, name: String): File {
        val file = File(directory, name)
        val basePath = directory.canonicalPath
        // Canonical paths resolve ".." and symlinks, and the added separator stops a sibling
        // folder such as "chat_downloads2" from passing the prefix check.
        require(file.canonicalPath.startsWith(basePath + File.separator)) {
            "File name must stay inside its folder: $name"
        }
        return file
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveFileToDownloadsAboveQ(file: File, fileName: String): Boolean {
        val contentResolver = appContext.contentResolver
        return kotlin.runCatching {
            // "report.pdf" gives "pdf"; a name without a dot gives "", so no extension is added to
            // the generated names.
            val extension = fileName.substringAfterLast(".", "")
            // MIME type is taken from FileManager first, then from the extension, then the generic
            // binary type.
            val mimeType = fileManager.getMimeType(Uri.fromFile(file))
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                ?: DEFAULT_MIME_TYPE

            val uniqueFileName = generateUniqueFileNameInDownloadsFolder(
                fileName,
                extension,
                mimeType
            )

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, uniqueFileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            // A null insert skips the copy, and the comparison below turns that null into false.
            // A failed open or copy deletes the new entry and gives false, and any other exception
            // becomes false through getOrDefault.
            contentResolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                contentValues
            )?.let { contentUri ->
                val copied = kotlin.runCatching {
                    contentResolver.openOutputStream(contentUri).use { outputStream ->
                        if (outputStream == null) return@runCatching false
                        contentResolver.openInputStream(Uri.fromFile(file)).use { inputStream ->
                            if (inputStream == null) return@runCatching false
                            inputStream.copyTo(outputStream)
                        }
                    }
                    // Reached only after the full copy into the new MediaStore entry.
                    true
                }.getOrDefault(false)
                if (!copied) contentResolver.delete(contentUri, null, null)
                copied
            } == true
        }.getOrDefault(false)
    }

    @Suppress("DEPRECATION")
    private fun saveFileToDownloadsBeforeQ(file: File, fileName: String): Boolean {
        kotlin.runCatching {
            // Created if missing, so the copy below has a target folder.
            val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!downloadsFolder.exists()) {
                downloadsFolder.mkdirs()
            }

            val newFile = generateUniqueFileInDownloadsFolder(
                downloadsFolder,
                fileName
            )
            // An exception anywhere in the block skips to the final false.
            appContext.contentResolver.openInputStream(Uri.fromFile(file)).use { inputStream ->
                if (inputStream == null) return false
                newFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }

            // Asks the media scanner to index the new file so other apps can see it.
            appContext.sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile))
            )
            return true
        }
        return false
    }

    private fun generateUniqueFileNameInDownloadsFolder(
        fileName: String,
        extension: String,
        mimeType: String
    ): String {
        // A null index means no suffix on the first try: "a.pdf", then "a(1).pdf", "a(2).pdf".
        var index: Int? = null
        var currentName: String = getFileName(fileName, extension, index)

        // Keep numbering the name while MediaStore already has an entry with it
        while (
            appContext.contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                null,
                "${MediaStore.MediaColumns.DISPLAY_NAME} = ? AND ${MediaStore.MediaColumns.MIME_TYPE} = ?",
                arrayOf(currentName, mimeType),
                null
            )?.use { cursor -> cursor.count != 0 } == true
        ) {
            // An entry counts as taken only if both name and MIME type match; a null cursor ends
            // the loop as free.
            index = index?.plus(1) ?: 1
            currentName = getFileName(fileName, extension, index)
        }

        return currentName
    }

    private fun getFileName(fileName: String, extension: String, index: Int?): String {
        // Without a dot the whole name is kept; "archive.tar.gz" with "gz" becomes
        // "archive.tar(1).gz".
        val nameWithoutExtension = fileName.substringBeforeLast(".")
        val number = if (index == null) "" else "($index)"
        return if (extension.isNotEmpty()) {
            "$nameWithoutExtension$number.$extension"
        } else {
            nameWithoutExtension + number
        }
    }

    /**
     * Checks the filesystem rather than MediaStore: if "notes.txt" exists, "notes(1).txt" is tried
     * next, then "notes(2).txt".
     */
    private fun generateUniqueFileInDownloadsFolder(directory: File, fileName: String): File {
        var uniqueFile = childFile(directory, fileName)
        if (!uniqueFile.exists()) {
            return uniqueFile
        }

        val nameWithoutExtension = fileName.substringBeforeLast(".")
        val extension = fileName.substringAfterLast(".", "")
        var number = 1

        while (uniqueFile.exists()) {
            uniqueFile = childFile(
                directory,
                if (extension.isNotEmpty()) "$nameWithoutExtension($number).$extension"
                else "$nameWithoutExtension($number)"
            )
            number++
        }

        return uniqueFile
    }

    /**
     * Keeps only the path part of the wrapped URI string, so a file URI from writeStreamToFile
     * maps back to its cache file; the scheme is not checked.
     */
    private fun DownloadedAttachmentUri.toFile(): File? {
        val path = Uri.parse(value).path ?: return null
        return File(path)
    }

    private companion object {
        /**
         * Subfolder of the app cache directory that holds incoming attachments.
         */
        const val DOWNLOADS_PATH = "chat_downloads"
        /**
         * Used when neither FileManager nor the extension gives a MIME type.
         */
        const val DEFAULT_MIME_TYPE = "application/octet-stream"
    }
}
