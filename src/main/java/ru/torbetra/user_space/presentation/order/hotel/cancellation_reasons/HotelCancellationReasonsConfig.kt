/*
 * Parcelable argument bundle for the cancellation-reasons screen, pairing the order's manage-page
 * info with the reasons screen model so both can be saved and restored together.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel

@Parcelize
data class HotelCancellationReasonsConfig(
    val manageOrderPageInfo: HotelManageOrderPageInfoUiModel,
    val cancellationReasons: HotelCancellationConditionsUiModel.ReasonsScreenUiModel,
) : Parcelable
