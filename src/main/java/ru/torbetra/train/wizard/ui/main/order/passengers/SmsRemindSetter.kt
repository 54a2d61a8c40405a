/*
 * Checked-state callback that passes each new boolean straight to the presenter as the SMS
 * reminder setting.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataContract

internal class SmsRemindSetter(private val presenter: PassengersDataContract.Presenter) :
    (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        presenter.setSmsRemind(isChecked)
    }
}
