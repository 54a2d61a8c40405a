/*
 * Callback object that tells the passengers data presenter that customer data changed each time it
 * is invoked.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataContract

internal class CustomerDataChangedCallback(private val presenter: PassengersDataContract.Presenter) :
    () -> Unit {

    override fun invoke() {
        presenter.onCustomerDataChanged()
    }
}
