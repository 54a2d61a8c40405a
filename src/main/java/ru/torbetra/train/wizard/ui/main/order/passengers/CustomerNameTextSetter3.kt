/*
 * Function object that forwards each received text value, null included, to setText on its edit
 * text.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import androidx.appcompat.widget.AppCompatEditText

internal class CustomerNameTextSetter3(private val editText: AppCompatEditText) :
    (CharSequence?) -> Unit {

    override fun invoke(chars: CharSequence?) {
        editText.setText(chars)
    }
}
