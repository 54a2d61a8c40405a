/*
 * Inserts a space after every fourth character, for display only, and pairs the result with
 * CardNumberOffsetMapping.
 */
package ru.torbetra.kite.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal object CardNumberVisualTransformation : VisualTransformation {

  // Здесь только 4-ки
  override fun filter(text: AnnotatedString): TransformedText {
    // Что бы проставить пробелы и не отрисовывать их, если 4ка полная и следом ничего не ввели
    val unmaskedText = text.text
    // For example, "12345678" shows as "1234 5678 ". At exactly 16 characters the space after the
    // last group is dropped.
    val needSuffixOnLast = text.text.length != 16
    val filtered = buildString {
      unmaskedText.forEachIndexed { index, char ->
        append(char)
        if (index % 4 == 3) {
          val last = index == unmaskedText.lastIndex
          if (needSuffixOnLast || !last) {
            append(' ')
          }
        }
      }
    }

    return TransformedText(
      AnnotatedString(filtered),
      CardNumberOffsetMapping,
    )
  }
}
