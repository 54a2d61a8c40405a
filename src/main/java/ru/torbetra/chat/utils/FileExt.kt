/*
 * Takes the extension from the file name with MimeTypeMap and looks up its MIME type, giving null
 * when it is unknown.
 */
package ru.torbetra.chat.utils

import android.webkit.MimeTypeMap

/**
 * Получение MIME-типа по имени файла
 */
fun getMimeTypeFromFileName(fileName: String): String? {
    val extension = MimeTypeMap.getFileExtensionFromUrl(fileName)
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}
