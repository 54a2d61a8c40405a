/*
 * On every text change, marks whether the military service start field is non-empty, then asks the
 * holder to update its military service hint.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import ru.torbetra.train.wizard.DateFormatTextWatcher

internal class MilitaryServiceDateFormatTextWatcher(
    private val holder: PassengersDataFragment.PassengerDataViewHolder
) : DateFormatTextWatcher() {

    override fun onTextChanged(string: CharSequence, start: Int, before: Int, count: Int) {
        holder.militaryServiceStartETFilled = string.toString().isNotEmpty()
        holder.updateMilitaryServiceHint()
    }
}
