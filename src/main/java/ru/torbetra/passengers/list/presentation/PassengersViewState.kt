/*
 * States of the list screen. The reducer never creates Setup. Loading covers fetching and its
 * outcomes: Data holds the ready rows, and Empty holds the reason nothing is shown. Delete covers
 * removing one passenger, and Ok names the one removed.
 */
package ru.torbetra.passengers.list.presentation

import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.domain.PassengersDataItem
import ru.torbetra.passengers.list.presentation.model.LoadingError

/**
 * Состояния экрана списка пассажиров
 */
sealed class PassengersViewState {

    object Setup : PassengersViewState()

    sealed class Loading : PassengersViewState() {
        object Started : Loading()
        data class Data(val data: List<PassengersDataItem>) : Loading()
        data class Empty(val error: LoadingError) : Loading()
        object Error : Loading()
        object NetworkError : Loading()
    }

    sealed class Delete : PassengersViewState() {
        object Started : Delete()
        data class Ok(val passenger: Passenger) : Delete()
        object Error : Delete()
    }
}
