/*
 * Models a hotel deposit as info text plus reasons, each a reason with its price and an optional
 * description.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel

data class HotelDepositUiModel(
    val info: Info,
    val reasons: Reasons,
    val adminPhones: List<String>? = null,
) {

    /**
     * Only Info is Parcelable; Reasons and the outer model are not.
     */
    @JvmInline
    @Parcelize
    value class Info(val value: TextUiModel) : Parcelable

    @JvmInline
    value class Reasons(val value: List<DepositReason>)

    data class DepositReason(
        val reasonWithPrice: ParamWithValueUiModel,
        val description: TextUiModel?
    )
}
