/*
 * Sealed set of the places on the flight order screen that can ask for documents. It is also a
 * DocumentsScreenPlace, and every case is @Parcelize.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AviaDocumentsScreenPlace : DocumentsScreenPlace, Parcelable {

    /**
     * Upsale is the only case with data: the nullable name of the block it came from. All other
     * places are singletons.
     */
    @Parcelize
    data class Upsale(val sourceBlock: String?) : AviaDocumentsScreenPlace

    @Parcelize
    data object CardInvoice : AviaDocumentsScreenPlace

    @Parcelize
    data object CardItineraryTickets : AviaDocumentsScreenPlace

    @Parcelize
    data object CardVouchers : AviaDocumentsScreenPlace

    @Parcelize
    data object PassengersItineraryTickets : AviaDocumentsScreenPlace

    @Parcelize
    data object PassengersVouchers : AviaDocumentsScreenPlace

    @Parcelize
    data object Bubble : AviaDocumentsScreenPlace

    @Parcelize
    data object PaymentInfo : AviaDocumentsScreenPlace
}
