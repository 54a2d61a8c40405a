/*
 * Lets a payment's documents turn themselves into selection info typed to a given screen place.
 */
package ru.torbetra.user_space.presentation.order.general.model

sealed interface PaymentDocumentsUiModel {

    fun <P : DocumentsScreenPlace> mapToSelectionInfo(place: P): DocumentSelectionInfo<P>

}
