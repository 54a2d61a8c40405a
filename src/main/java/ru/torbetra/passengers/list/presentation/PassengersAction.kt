/*
 * Every input the list screen's reducer sees. Load and Delete hold the start and outcome of
 * network work, GetPassengers a click and its success, and the flat classes taps on rows, the
 * create button and login. Load.Success carries the fetched result together with the passengers to
 * mark as selected. PassengersReducerImpl changes no state for GetPassengers, Select,
 * OnEditCheckable, OnCreateNewPassenger, LoginClicked or LoginSuccess.
 */
package ru.torbetra.passengers.list.presentation

import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.domain.PassengersResult

/**
 * Действия экрана списка пассажиров: от пользователя и результаты миддлвэра
 */
sealed class PassengersAction {

    sealed class Load : PassengersAction() {
        object Started : Load()
        /**
         * The reducer treats this exactly like Started, giving Loading.Started.
         */
        object FirstTimeStarted : Load()
        data class Success(
            val passengersResult: PassengersResult,
            val passengersToPreselect: List<Passenger>,
        ) : Load()
        object Error : Load()
        object NetworkError : Load()
    }

    sealed class Delete : PassengersAction() {
        data class Success(val passenger: Passenger) : Delete()
        object Error : Delete()
    }

    sealed class GetPassengers : PassengersAction() {
        object Click : GetPassengers()
        object Success : GetPassengers()
    }

    data class Select(val passenger: Passenger) : PassengersAction()
    data class OnDelete(val passenger: Passenger) : PassengersAction()
    data class OnDeleteCheckable(val passenger: Passenger, val isChecked: Boolean) : PassengersAction()
    data class OnEditCheckable(val passenger: Passenger, val isChecked: Boolean) : PassengersAction()
    data class OnCheckedChange(val passenger: Passenger, val isChecked: Boolean) : PassengersAction()
    object OnCreateNewPassenger : PassengersAction()
    object LoginClicked : PassengersAction()
    object LoginSuccess : PassengersAction()
}
