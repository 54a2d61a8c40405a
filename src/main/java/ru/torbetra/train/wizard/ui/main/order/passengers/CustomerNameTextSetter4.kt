/*
 * Function object that sets its wrapped edit text to whatever text it receives, including null.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import androidx.appcompat.widget.AppCompatEditText

internal class CustomerNameTextSetter4(private val editText: AppCompatEditText) :
    (CharSequence?) -> Unit {

    override fun invoke(chars: CharSequence?) {
        editText.setText(chars)
    }
}
