package ru.torbetra.foundation.solution.manager

import android.net.Uri
import java.io.File

/** Reads files that the user picks, by their content Uri */
interface FileManager {

    fun getMimeType(uri: Uri): String?

    /** Copies the Uri's content into a new file in the cache folder */
    fun createTempFile(uri: Uri): File

    /** Size in bytes, 0 when unknown */
    fun getFileSize(uri: Uri): Long

    fun getFileName(uri: Uri): String?
}
