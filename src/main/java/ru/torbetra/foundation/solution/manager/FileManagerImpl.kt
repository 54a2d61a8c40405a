/*
 * Answers questions about a picked Uri in two ways: content Uris go through the ContentResolver,
 * and other schemes fall back to the Uri's path or extension. queryColumn is the shared query step
 * for size and name. It returns null for non-content Uris, so the callers' elvis fallbacks take
 * over. createTempFile names its copy with getFileName.
 */
package ru.torbetra.foundation.solution.manager

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject

class FileManagerImpl @Inject constructor(private val context: Context) : FileManager {

    override fun getMimeType(uri: Uri): String? =
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)
        } else {
            // The type is guessed from the extension in the Uri text, lowercased, so a.PDF maps
            // like a.pdf. No extension gives null.
            MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }
        }

    /** The copy keeps the picked file's name (the chat sends and shows it), in a folder of its own. */
    override fun createTempFile(uri: Uri): File {
        // createTempFile reserves a unique name, and the file is then swapped for a directory of
        // that name, so two copies with the same picked name don't collide.
        val folder = File.createTempFile(TEMP_FILE_PREFIX, null, context.cacheDir).apply { delete(); mkdir() }
        // Only the part after the last slash is kept, and a blank or missing name becomes
        // "attachment".
        val file = File(folder, getFileName(uri)?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: TEMP_FILE_PREFIX)
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    /**
     * The size comes from the provider's SIZE column first, then from the length of an existing
     * file at the Uri's path, and otherwise is 0.
     */
    override fun getFileSize(uri: Uri): Long =
        queryColumn(uri, OpenableColumns.SIZE) { cursor, index -> cursor.getLong(index) }
            ?: uri.path?.let { File(it).takeIf(File::exists)?.length() }
            ?: 0L

    override fun getFileName(uri: Uri): String? =
        queryColumn(uri, OpenableColumns.DISPLAY_NAME) { cursor, index -> cursor.getString(index) }
            ?: uri.lastPathSegment

    private fun <T> queryColumn(uri: Uri, column: String, read: (android.database.Cursor, Int) -> T?): T? {
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        return context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(column)
            // Only the first row is read; a missing column, an empty cursor or a null cell all
            // give null.
            if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) read(cursor, index) else null
        }
    }

    private companion object {
        const val TEMP_FILE_PREFIX = "attachment"
    }
}
