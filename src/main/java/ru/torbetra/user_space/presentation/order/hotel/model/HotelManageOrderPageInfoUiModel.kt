/*
 * Bundles everything the hotel order management page shows into one Parcelable value that can pass
 * through Android Bundles or saved state; @Parcelize needs every property parcelable, so nested
 * types implement Parcelable too.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel

@Parcelize
data class HotelManageOrderPageInfoUiModel(
    val orderPackId: OrderPackId,
    val orderNumber: String,
    val supportContacts: ContactsUiModel,
    val refundConditions: HotelRefundConditionsUiModel,
    val generalInfo: GeneralInfo
) : Parcelable {

    @Parcelize
    data class OrderPackId(val value: String) : Parcelable

    /**
     * Unlike the top-level model, this keeps the pack id as a plain String rather than an
     * OrderPackId.
     */
    @Parcelize
    data class GeneralInfo(
        val status: HotelOrder.Status,
        val orderNumber: String,
        val orderId: String,
        val orderPackId: String,
        val isOfflineMode: Boolean
    ) : Parcelable
}
