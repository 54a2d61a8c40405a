/*
 * Holds the options for opening the passenger list screen. Only isLoginAllowed, isDeleteAllowed
 * and fromWizard must be given. The other flags default to off, except sendLoadAnalytics, which
 * defaults to true. The other values default to no preselection, no order config and a filter that
 * keeps everyone.
 */
package ru.torbetra.passengers.list.domain

import java.io.Serializable

import ru.torbetra.passengers.list.data.Passenger

/**
 * Параметры для перехода на экран со списком пассажиров
 */
data class PassengersConfig(
    val isLoginAllowed: Boolean,
    val isDeleteAllowed: Boolean,
    val isEditAllowed: Boolean = false,
    val isCreateNewAllowed: Boolean = false,
    val isMultiselectAllowed: Boolean = false,
    val isNextButtonNeeded: Boolean = false,
    val passengersInOrderConfig: PassengersInOrderConfig? = null,
    val fromWizard: Boolean,
    val sendLoadAnalytics: Boolean = true,
    val preselectedPassengers: List<Passenger> = emptyList(),
    val filter: (Passenger) -> Boolean = FilterReturnAll
) : Serializable {
    /**
     * FilterReturnAll is the default for filter and accepts every passenger.
     */
    companion object {
        /**
         * Фильтр пассажиров, который пропускает всех пассажиров
         */
        val FilterReturnAll: (Passenger) -> Boolean = { true }
    }
}
