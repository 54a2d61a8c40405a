/*
 * Takes the extension from the file name and looks up its MIME type with MimeTypeMap, giving null
 * when it is unknown.
 */
package ru.torbetra.chat.utils

import android.webkit.MimeTypeMap

/**
 * Получение MIME-типа по имени файла
 */
fun getMimeTypeFromFileName(fileName: String): String? {
    val extension = fileName.substringAfterLast('.', "")
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}
