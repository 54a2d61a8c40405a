/*
 * Contract for the flight details screen: it shows flight models, booking error dialogs,
 * connection errors and update progress, and can block proceeding.
 */
package ru.torbetra.avia.wizard.screens.details

import androidx.annotation.StringRes

import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel

interface DetailsView {
    fun setData(models: List<FlightDetailsModel>)

    fun initUi(hasPromo: Boolean)

    fun showNoBookDialog()
    fun showNoSeatsDialog()
    fun showPassengerBookErrorDialog()
    fun showEditPassengersDialog(searchParams: SearchParameters)

    fun showConnectionError()

    /**
     * titleResId must be an Android string resource id.
     */
    fun onUpdateStart(@StringRes titleResId: Int)
    fun onUpdateDone()

    fun disableProceed()
}
