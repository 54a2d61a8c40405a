/*
 * Display forms of document numbers: digits in groups separated by spaces, e.g. a Russian
 * passport "4510123456" shows as "4510 123456". Characters beyond the groups stay in the last one.
 */
package ru.torbetra.core.presentation.util

enum class FormattedTextType(private val groupSizes: IntArray) {
    PASSPORT_DOCUMENT_ID(intArrayOf(4, 6)),
    INTERNATIONAL_DOCUMENT_ID(intArrayOf(2, 7));

    fun format(text: String): String {
        val compact = text.filterNot(Char::isWhitespace)
        val groups = mutableListOf<String>()
        var start = 0
        groupSizes.forEachIndexed { index, size ->
            if (start >= compact.length) return@forEachIndexed
            val end = if (index == groupSizes.lastIndex) compact.length else minOf(start + size, compact.length)
            groups += compact.substring(start, end)
            start = end
        }
        return groups.joinToString(" ")
    }
}
