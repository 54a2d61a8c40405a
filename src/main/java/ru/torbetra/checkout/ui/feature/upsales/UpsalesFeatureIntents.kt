/*
 * Lists the commands the upsales feature accepts on top of the UI callbacks it inherits. They
 * cover searching or re-searching upsales for a cart item, reacting to submitted user data, and
 * switching option selection on and off. They also manage the chosen avia seats. Selection can be
 * disabled temporarily, re-enabled, or disabled permanently.
 */
package ru.torbetra.checkout.ui.feature.upsales

import ru.torbetra.checkout.core.domain.models.cart.CartItemId
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.ui.feature.submitted_user_data.SubmittedUserDataFeatureState

internal interface UpsalesFeatureIntents : UpsalesFeatureUiCallbacks {
    fun search(cartItemId: CartItemId)

    fun research(cartItemId: CartItemId)

    fun highlightUpsalesWithoutOptions()

    fun handleUserDataState(submittedUserDataState: SubmittedUserDataFeatureState)

    fun disableSelectionTemporarily()

    fun enableSelection()

    fun disableSelectionPermanently()

    fun updateSelectedSeats(selectedSeats: List<SelectedSeat>)

    fun onAviaSeatOccupiedModalClosed()

    fun handleAviaSeatSelectDifferentSeat(unavailableSeats: Map<String, List<Seat.Hash>>)

    fun clearSelectedSeats()
}
