/*
 * Character and string classes that the voyager forms check: Cyrillic and Latin letters, Roman
 * numerals (as in a birth certificate's series), dashes and digits.
 */
package ru.torbetra.checkout.utils

private const val ROMAN_NUMERALS = "IVXLCDMivxlcdm"

fun Char.isCyrillic(): Boolean = this in 'А'..'я' || this == 'Ё' || this == 'ё'

fun Char.isLatin(): Boolean = this in 'A'..'Z' || this in 'a'..'z'

fun Char.isRoman(): Boolean = this in ROMAN_NUMERALS

fun Char.isDash(): Boolean = this == '-'

fun String.hasCyrillic(): Boolean = any { it.isCyrillic() }

fun String.hasDigits(): Boolean = any { it.isDigit() }
