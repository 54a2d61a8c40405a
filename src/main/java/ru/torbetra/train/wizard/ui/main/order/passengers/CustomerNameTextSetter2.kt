/*
 * Function object that passes the received text, possibly null, straight to its edit text's
 * setText.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import androidx.appcompat.widget.AppCompatEditText

internal class CustomerNameTextSetter2(private val editText: AppCompatEditText) :
    (CharSequence?) -> Unit {

    override fun invoke(chars: CharSequence?) {
        editText.setText(chars)
    }
}
