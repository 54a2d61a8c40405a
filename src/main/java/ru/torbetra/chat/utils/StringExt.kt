/*
 * Percent-encodes square brackets in http, https, ftp and file URLs found in the text. Other text
 * is left untouched.
 */
package ru.torbetra.chat.utils

import java.util.regex.Pattern

/**
 * Иногда ссылки содержат квадратные скобки в пути, например: .../img/[id].png
 * Парсеры не могут обработать квадратные скобки, из-за этого ссылка остается без подсказки в диалоге.
 * Поэтому заменяем эти значения, иначе не сможем обработать нажатие.
 */
fun String.escapeUrlWithUnsafeSymbolsIfExist(): String {
    var result = this
    // Brackets may appear inside the URL, but the match cannot end on one.
    val regex = Pattern.compile(
        "\\b(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;\\[\\]]*[-a-zA-Z0-9+&@#/%=~_|]"
    ).toRegex()
    val urlsToReplace = regex.findAll(this).map { it.value }.toSet()
    urlsToReplace.forEach {
        val escapedUrl = it.replace("[", "%5B")
            .replace("]", "%5D")
        result = result.replace(it, escapedUrl)
    }
    return result
}
