package ru.torbetra.avia.wizard.screens.details

import ru.torbetra.avia.core.logic.model.SearchParameters

/** Takes search parameters that a dialog changed, such as the passengers */
interface SearchParametersUpdateListener {
    fun onSearchParametersUpdatedWithPassengers(searchParams: SearchParameters)
}
