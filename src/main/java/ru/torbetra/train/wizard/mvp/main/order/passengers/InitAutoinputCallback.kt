/*
 * Callback that passes a loaded passenger list straight to the presenter's initAutoinput.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

import ru.torbetra.passengers.list.data.Passenger

internal class InitAutoinputCallback(
  private val presenter: PassengersDataPresenter,
) : (List<Passenger>) -> Unit {
  override fun invoke(passengers: List<Passenger>) {
    presenter.initAutoinput(passengers)
  }
}
