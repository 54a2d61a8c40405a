/*
 * Applies an input rule to a passenger form field: the keyboard and text type for the rule's
 * type, and its character filter. A field without a rule gets the default type and no filter.
 */
package ru.torbetra.checkout.utils

import android.text.InputType
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField
import ru.torbetra.checkout.ui.voyagers.model.input.InputRule

fun RoundedInputField.bindInputRule(inputRule: InputRule?) {
    setInputType(
        when (inputRule?.type ?: InputRule.Type.default) {
            InputRule.Type.TEXT_CAP_WORDS -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            InputRule.Type.TEXT_PASSWORD -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            InputRule.Type.DATE -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            // digits on a phone's keypad, whose key listener lets a mask's separators in (a number
            // class's drops them: "4500 123456" would read "4500123456")
            InputRule.Type.DIGITS -> InputType.TYPE_CLASS_PHONE
            InputRule.Type.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            InputRule.Type.PHONE -> InputType.TYPE_CLASS_PHONE
        }
    )
    setInputFilter(inputRule?.filter?.value)
}
