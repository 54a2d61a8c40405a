/*
 * Converts file sizes with 1024-based units; 1.5 MB gives 1536 KB.
 */
package ru.torbetra.messenger.ext

import kotlin.math.roundToInt

fun Float.megabytesToKilobytes(): Int = (this * K_BYTES).roundToInt()

fun Int.bytesToMegabytes(): Float = toFloat() / K_BYTES / K_BYTES

private const val K_BYTES = 1024
