/*
 * Describes how a text field takes input. Type selects the kind of input, and the optional Filter
 * is a predicate tested on one character at a time, with null meaning no filter is set.
 */
package ru.torbetra.checkout.ui.voyagers.model.input

import ru.torbetra.checkout.utils.isCyrillic
import ru.torbetra.checkout.utils.isDash
import ru.torbetra.checkout.utils.isLatin

data class InputRule(
    val type: Type,
    val filter: Filter?
) {

    @JvmInline
    value class Filter(val value: (Char) -> Boolean) {

        companion object {

            val nameFilter: Filter = Filter { char ->
                char.isCyrillic() || char.isLatin() || char.isWhitespace() || char.isDash()
            }

            /**
             * Accepts every character except whitespace.
             */
            val emailFilter: Filter = Filter { char ->
                char.isWhitespace().not()
            }

            /**
             * Same as nameFilter but also allows digits.
             */
            val foreignDocumentNumberFilter: Filter = Filter { char ->
                char.isDigit() || char.isCyrillic() || char.isLatin() || char.isWhitespace() || char.isDash()
            }
        }
    }

    enum class Type {
        TEXT_CAP_WORDS,
        TEXT_PASSWORD,
        DATE,
        DIGITS,
        EMAIL,
        PHONE;

        companion object {
            val default: Type = TEXT_CAP_WORDS
        }
    }
}
