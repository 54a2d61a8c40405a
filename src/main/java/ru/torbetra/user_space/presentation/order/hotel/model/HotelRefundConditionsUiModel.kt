/*
 * Describes a hotel order's refund conditions for display. @Parcelize makes it Parcelable so it
 * can be passed in a Bundle, which means the nested PossibilityCancellation must be Parcelable
 * too. A null field means that part of the conditions has no data.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.RefundFeeUiModel

@Parcelize
data class HotelRefundConditionsUiModel(
  val title: ParamWithValueUiModel,
  val cancellationData: List<RefundFeeUiModel>?,
  val possibilityOfCancellation: PossibilityCancellation?,
  val promocodeInfoText: TextUiModel?,
  val cancelledAt: TextUiModel?
) : Parcelable {

  @Parcelize
  data class PossibilityCancellation(
    val text: TextUiModel,
    val isFreeCancellation: Boolean
  ) : Parcelable
}
