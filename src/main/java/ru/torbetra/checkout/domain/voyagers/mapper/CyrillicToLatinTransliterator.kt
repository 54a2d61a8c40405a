/*
 * Spells a voyager's Cyrillic field value in Latin letters by the rules that the core's
 * transliteration follows; other characters stay as they are.
 */
package ru.torbetra.checkout.domain.voyagers.mapper

import javax.inject.Inject
import ru.torbetra.core.ext.transliterateString

class CyrillicToLatinTransliterator @Inject constructor() {

    fun transliterate(value: String): String = transliterateString(value)
}
