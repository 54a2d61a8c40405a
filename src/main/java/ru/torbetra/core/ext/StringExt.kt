/*
 * Text helpers of passenger data: Cyrillic and Latin letters, phone numbers in one form, and the
 * transliteration of Russian names into Latin that train tickets use (the passport table of ICAO
 * Doc 9303).
 */
package ru.torbetra.core.ext

fun Char.isCyrillic(): Boolean = Character.UnicodeBlock.of(this) == Character.UnicodeBlock.CYRILLIC

fun Char.isLatin(): Boolean = this in 'a'..'z' || this in 'A'..'Z'

fun CharSequence.isCyrillic(): Boolean = isNotEmpty() && all { it.isCyrillic() }

fun CharSequence.isLatin(): Boolean = isNotEmpty() && all { it.isLatin() }

/**
 * Keeps the digits with a leading plus; a Russian number written with a leading 8 gets +7, e.g.
 * "8 (912) 345-67-89" becomes "+79123456789".
 */
fun String.getWellFormedPhone(): String {
    val digits = filter(Char::isDigit)
    return when {
        digits.length == 11 && digits.startsWith("8") -> "+7" + digits.drop(1)
        digits.isEmpty() -> ""
        else -> "+$digits"
    }
}

private val CYRILLIC_TO_LATIN = mapOf(
    'а' to "a", 'б' to "b", 'в' to "v", 'г' to "g", 'д' to "d", 'е' to "e", 'ё' to "e",
    'ж' to "zh", 'з' to "z", 'и' to "i", 'й' to "i", 'к' to "k", 'л' to "l", 'м' to "m",
    'н' to "n", 'о' to "o", 'п' to "p", 'р' to "r", 'с' to "s", 'т' to "t", 'у' to "u",
    'ф' to "f", 'х' to "kh", 'ц' to "ts", 'ч' to "ch", 'ш' to "sh", 'щ' to "shch", 'ъ' to "ie",
    'ы' to "y", 'ь' to "", 'э' to "e", 'ю' to "iu", 'я' to "ia",
)

/** Latin spelling of [text]; the case of each letter is kept, other characters stay as they are. */
fun transliterateString(text: String): String = buildString {
    text.forEach { char ->
        val latin = CYRILLIC_TO_LATIN[char.lowercaseChar()]
        when {
            latin == null -> append(char)
            char.isUpperCase() -> append(latin.replaceFirstChar(Char::uppercaseChar))
            else -> append(latin)
        }
    }
}
