/*
 * A fixed set of singleton places on the bus documents screen. @Parcelize lets each one be saved
 * in a Bundle and restored as the same object.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BusDocumentsScreenPlace : DocumentsScreenPlace, Parcelable {

    @Parcelize
    data object Upsale : BusDocumentsScreenPlace

    @Parcelize
    data object CardVouchers : BusDocumentsScreenPlace

    @Parcelize
    data object Bubble : BusDocumentsScreenPlace

    @Parcelize
    data object PaymentInfo : BusDocumentsScreenPlace
}
