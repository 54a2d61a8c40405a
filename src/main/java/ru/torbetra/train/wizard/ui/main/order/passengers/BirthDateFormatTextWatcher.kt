/*
 * Each time the text changes, records whether the birth date field holds any text and then asks
 * the holder to update its birthday hint.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import ru.torbetra.train.wizard.DateFormatTextWatcher

internal class BirthDateFormatTextWatcher(
    private val holder: PassengersDataFragment.PassengerDataViewHolder
) : DateFormatTextWatcher() {

    override fun onTextChanged(string: CharSequence, start: Int, before: Int, count: Int) {
        holder.birthDateETFilled = string.toString().isNotEmpty()
        holder.updateBirthdayHint()
    }
}
