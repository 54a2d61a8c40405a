/*
 * Defines the one-shot actions the passengers view model emits to its fragment: show the picker
 * with a preselection, or move on.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.autofill

import ru.torbetra.passengers.list.data.Passenger

sealed class ViewState {

    sealed class Actions : ViewState() {
        data class ShowPassengersComponent(
            val preselectedPassengers: List<Passenger>
        ) : Actions()

        object ToPassengersData : Actions()
    }
}
