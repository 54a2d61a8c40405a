/*
 * Reformats a birth-certificate number from the text before and after an edit, and colors its
 * underscores. apply picks a pattern from the kinds of characters in the new text. It then walks
 * the pattern and the text together, keeping characters that fit their slots and dropping those
 * that don't. When a digit or Cyrillic letter arrives early, it fills in the separators itself. It
 * counts how many output characters fall inside the inserted fragment to place the caret after it,
 * while formatMaskCharColor works on any finished string and shares no state with apply.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.mask

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import ru.torbetra.checkout.utils.isCyrillic
import ru.torbetra.checkout.utils.isRoman
import ru.torbetra.design.R

internal object BirthCertificateMask {

    /**
     * Output of apply: the reformatted text and the caret index to set in it.
     */
    data class MaskResult(
        val formattedText: String,
        val caretPosition: Int,
    )

    /**
     * changedText is the whole field after the edit, and count is the length of the change
     * starting at startedCaretPosition. Example: inserting 12 into an empty field (start 0, count
     * 2) picks the _-__ DDDDDD pattern and yields _-__ 12 with caret 7, since all seven output
     * characters lie inside the inserted fragment.
     */
    @Suppress("UnsafeCallOnNullableType", "LongParameterList", "NestedBlockDepth")
    fun apply(
        beforeText: String,
        changedText: String,
        isDeleting: Boolean,
        startedCaretPosition: Int,
        count: Int,
    ): MaskResult {

        var formattedText = ""
        val maskType = getMaskType(changedText)
        /**
         * charactersCounter is the output length so far, textCharacterIndex and maskCharacterIndex
         * are read positions in changedText and the pattern, caretPositionCounter counts outputs
         * inside the fragment, and hyphenCounter counts Latin slots used, up to five.
         */
        var charactersCounter = 0
        var textCharacterIndex = 0
        var maskCharacterIndex = 0
        var caretPositionCounter = 0
        var hyphenCounter = 0

        /**
         * The inserted fragment; it is empty on deletion, so no character then counts as part of a
         * change.
         */
        var newCharacterSequence: String = if (!isDeleting) {
            // If start plus count runs past the text, the whole changed text is taken as the
            // fragment instead of failing.
            val safeNewCharSequence = try {
                changedText.substring(startedCaretPosition, startedCaretPosition + count)
            } catch (e: IndexOutOfBoundsException) {
                changedText
            }
            if (safeNewCharSequence != null) {
                safeNewCharSequence
            } else {
                ""
            }
        } else {
            ""
        }

        /**
         * Emits a character and advances the pattern but not the input, so separators can be
         * inserted before the character that triggered them.
         */
        fun pushCharacterToTextWithIncrementPointers(characterToAdd: Char, isInsideChangedText: Boolean) {
            formattedText += characterToAdd
            charactersCounter++
            maskCharacterIndex++
            if (isInsideChangedText) {
                caretPositionCounter++
            }
        }

        /**
         * Consumes one input character; inside the fragment it also strips that character from the
         * front of newCharacterSequence if it is there, so the fragment empties once fully read.
         */
        fun pushInputtedCharacterToTextButSkip(characterToSkip: Char, isInsideChangedText: Boolean) {
            textCharacterIndex++
            if (isInsideChangedText) {
                newCharacterSequence = newCharacterSequence.removePrefix(characterToSkip.toString())
            }
        }

        // Дописывает символ, если он подходит под слот маски, и в любом случае переходит к следующему введенному символу.
        @Suppress("UnnecessaryParentheses")
        fun typicalSlot(
            characterFromInput: Char,
            characterFromPattern: Char,
            isCharacterMatchingMaskCoatedAs: Boolean,
            isInsideChangedText: Boolean,
            action: () -> Unit = {},
        ) {
            if (isCharacterMatchingMaskCoatedAs) {
                pushCharacterToTextWithIncrementPointers(characterFromPattern, isInsideChangedText)
                // action runs only on a match, which is how Latin slots advance hyphenCounter.
                action()
            }
            pushInputtedCharacterToTextButSkip(characterFromInput, isInsideChangedText)
        }

        while (true) {
            // пока не дошли до конца маски или
            // перебрали все введенные символы.
            if (maskCharacterIndex > maskType.pattern.lastIndex || textCharacterIndex > changedText.lastIndex) {
                break
            }

            // получаем символы из маски и изменяемой строки.
            val maskCharacter = maskType.pattern[maskCharacterIndex]
            val textCharacter = changedText[textCharacterIndex]

            // true, если текущий символ относится к только что вставленному фрагменту.
            val isInsideTextChanged = charactersCounter >= startedCaretPosition && newCharacterSequence.isNotEmpty()

            // проверяем маску.
            when (maskCharacter) {
                // обязательный римский символ
                'R' -> {
                    // A character rejected by isRoman is dropped while the pattern stays on this
                    // required slot, so the next accepted character still fills it.
                    val isLatinAlphabetLowercase = textCharacter.isRoman()
                    typicalSlot(textCharacter, textCharacter, isLatinAlphabetLowercase, isInsideTextChanged, {
                        hyphenCounter++
                    })
                }

                // необязательный римский символ
                'r' -> {
                    if (textCharacter.isCyrillic() || textCharacter.isDigit() || isMaskCharacter(textCharacter)) {
                        // Jumps from the filled Latin slots to the hyphen: with two filled (index
                        // 2), three steps reach index 5 of Rrrrr-, and the same input character is
                        // then checked again against it.
                        while (hyphenCounter < 5) {
                            maskCharacterIndex++
                            hyphenCounter++
                        }
                        // пропускаем оставшиеся римские слоты и сверяем символ со следующим символом маски
                        continue
                    }
                    val isLatinAlphabetLowercase = textCharacter.isRoman()
                    typicalSlot(textCharacter, textCharacter, isLatinAlphabetLowercase, isInsideTextChanged, {
                        hyphenCounter++
                    })
                }

                ' ' -> {
                    // A digit arriving where a space is due gets the space inserted before it, and
                    // the digit is read again on the next pass.
                    if (textCharacter.isDigit()) {
                        pushCharacterToTextWithIncrementPointers(maskCharacter, isInsideTextChanged)
                    } else {
                        val isTextCharacterSliceMaskCharacter = textCharacter == maskCharacter
                        typicalSlot(
                            characterFromInput = textCharacter,
                            characterFromPattern = maskCharacter,
                            isCharacterMatchingMaskCoatedAs = isTextCharacterSliceMaskCharacter,
                            isInsideChangedText = isInsideTextChanged,
                        )
                    }
                }

                '-', '_' -> {
                    // Cyrillic letters and digits are not consumed here: the pattern's own - or _
                    // is emitted and the same character is retried on the next slot, so _ slots
                    // come out as underscores.
                    if (textCharacter.isCyrillic() || textCharacter.isDigit()) {
                        pushCharacterToTextWithIncrementPointers(maskCharacter, isInsideTextChanged)
                    } else {
                        val isTextCharacterSliceMaskCharacter = textCharacter == maskCharacter
                        typicalSlot(
                            characterFromInput = textCharacter,
                            characterFromPattern = maskCharacter,
                            isCharacterMatchingMaskCoatedAs = isTextCharacterSliceMaskCharacter,
                            isInsideChangedText = isInsideTextChanged,
                        )
                    }
                }

                'C' ->
                    typicalSlot(textCharacter, textCharacter, textCharacter.isCyrillic(), isInsideTextChanged)
                'D' ->
                    typicalSlot(textCharacter, textCharacter, textCharacter.isDigit(), isInsideTextChanged)
            }

            // Requires typing rather than deleting, and requires the new text to be longer than
            // beforeText. The pattern index is not advanced, and the
            // loop ends on the next check because the input is exhausted.
            if (maskCharacterIndex <= maskType.pattern.lastIndex && textCharacterIndex > changedText.lastIndex &&
                !isDeleting && isMaskCharacter(maskType.pattern[maskCharacterIndex]) &&
                beforeText.length < formattedText.length
            ) {
                // ввод закончился, а следующий символ маски — спец. символ:
                // дописываем его к итоговой строке.
                formattedText = "$formattedText${maskType.pattern[maskCharacterIndex]}"

                // The appended separator moves the caret only when this pass was inside the
                // fragment, which puts the caret after it.
                if (isInsideTextChanged) {
                    caretPositionCounter++
                }
            }
        }

        /**
         * Empty output resets the caret to 0. On deletion the caret stays at the edit start,
         * ignoring any separators the mask added or removed.
         */
        val newCaretPosition = if (formattedText.isNotEmpty()) {
            when (isDeleting) {
                true -> startedCaretPosition
                false -> startedCaretPosition + caretPositionCounter
            }
        } else {
            0
        }

        return MaskResult(formattedText, newCaretPosition)
    }

    @Suppress("MagicNumber")
    private fun getMaskType(changedText: String): MaskType {
        // Classes come from isRoman, isCyrillic and isDigit; separators and other characters count
        // toward none of them.
        val changedTextLatinCharacters = changedText.filter { it.isRoman() }
        val changedTextCyrillicCharacters = changedText.filter { it.isCyrillic() }
        val changedTextDigitCharacters = changedText.filter { it.isDigit() }
        // Branches are tried in order. Example: text with Latin letters, two Cyrillic letters and
        // digits fails the first five checks and gives NORMAL; digits alone give
        // NO_ROMAN_NO_CYRILLIC; Latin without digits, or empty text, also gives NORMAL.
        val maskType = when {
            changedTextLatinCharacters.isNotEmpty() && changedTextCyrillicCharacters.isEmpty() &&
                changedTextDigitCharacters.isNotEmpty() -> BirthCertificateMask.MaskType.NO_CYRILLIC

            changedTextLatinCharacters.isNotEmpty() && changedTextCyrillicCharacters.length == 1
                && changedTextDigitCharacters.isNotEmpty() -> BirthCertificateMask.MaskType.ONE_CYRILLIC

            // Checked before NO_ROMAN, which would otherwise also take a single Cyrillic letter.
            changedTextLatinCharacters.isEmpty() && changedTextCyrillicCharacters.length == 1
                && changedTextDigitCharacters.isNotEmpty() -> BirthCertificateMask.MaskType.NO_ROMAN_ONE_CYRILLIC

            changedTextLatinCharacters.isEmpty() && changedTextCyrillicCharacters.isNotEmpty() -> BirthCertificateMask.MaskType.NO_ROMAN

            changedTextLatinCharacters.isEmpty() && changedTextCyrillicCharacters.isEmpty() &&
                changedTextDigitCharacters.isNotEmpty() -> BirthCertificateMask.MaskType.NO_ROMAN_NO_CYRILLIC

            else -> BirthCertificateMask.MaskType.NORMAL
        }
        return maskType
    }

    /**
     * Slot letters are R for a required Latin character, r for an optional one, C for Cyrillic and
     * D for a digit, while space, - and _ are separators the mask emits itself. Every pattern ends
     * in a space and six D slots.
     */
    private enum class MaskType(val pattern: String) {
        NORMAL("Rrrrr-CC DDDDDD"),
        ONE_CYRILLIC("Rrrrr-C_ DDDDDD"),
        NO_CYRILLIC("Rrrrr-__ DDDDDD"),
        NO_ROMAN("_-CC DDDDDD"),
        NO_ROMAN_NO_CYRILLIC("_-__ DDDDDD"),
        NO_ROMAN_ONE_CYRILLIC("_-C_ DDDDDD"),
    }

    /**
     * Separators recognised by the r slot and by the end-of-input check.
     */
    private fun isMaskCharacter(char: Char): Boolean =
        " -_".contains(char)

    /**
     * Colors each character of an already formatted number: _ gets one design color and every
     * other character gets another.
     */
    fun formatMaskCharColor(context: Context, documentNumber: CharSequence): CharSequence {
        val spannableString = SpannableStringBuilder()
        for (i in documentNumber.indices) {
            val curChar = documentNumber[i]
            val colorMask = ContextCompat.getColor(
                context,
                if (curChar == '_') {
                    R.color.tutu_light_halva
                } else {
                    R.color.tutu_blackberry
                }
            )
            val colorSpan = ForegroundColorSpan(colorMask)
            val spanStartIndex = spannableString.length
            spannableString.append(curChar)
            // One span per character, from its start to the builder's new length, so each span
            // covers exactly that character.
            spannableString.setSpan(colorSpan, spanStartIndex, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
}
