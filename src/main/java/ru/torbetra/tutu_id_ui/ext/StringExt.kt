package ru.torbetra.tutu_id_ui.ext

/**
 * Where the part first stands in the string: from its first index to the index just past it, or an empty
 * range when the string does not hold it.
 */
fun String.rangeOfSubString(part: String): IntRange {
    val start = indexOf(part)
    return if (start < 0 || part.isEmpty()) IntRange.EMPTY else start..(start + part.length)
}
