/*
 * Click handler object that forwards every invocation to the presenter's promocode click handling
 * and keeps no state of its own.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataContract

internal class PromocodeClickListener(private val presenter: PassengersDataContract.Presenter) :
    () -> Unit {

    override fun invoke() {
        presenter.onPromocodeClicked()
    }
}
