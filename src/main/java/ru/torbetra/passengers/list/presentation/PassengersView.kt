/*
 * Ties the list screen's Mvi.View to PassengersAction and PassengersViewState.
 */
package ru.torbetra.passengers.list.presentation

import ru.torbetra.core.presentation.Mvi

interface PassengersView : Mvi.View<PassengersAction, PassengersViewState>
