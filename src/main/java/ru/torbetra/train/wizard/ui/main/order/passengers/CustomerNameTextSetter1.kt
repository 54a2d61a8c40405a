/*
 * Function object that writes the given text, null included, unchanged into its wrapped edit text.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import androidx.appcompat.widget.AppCompatEditText

internal class CustomerNameTextSetter1(private val editText: AppCompatEditText) :
    (CharSequence?) -> Unit {

    override fun invoke(chars: CharSequence?) {
        editText.setText(chars)
    }
}
