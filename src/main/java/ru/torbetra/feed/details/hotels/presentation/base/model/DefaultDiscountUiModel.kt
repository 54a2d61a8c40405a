/*
 * Holds a discount's original price and optional label as the default implementation of the
 * Discount contract.
 */
package ru.torbetra.feed.details.hotels.presentation.base.model

import androidx.compose.runtime.Immutable
import ru.torbetra.foundation.presentation.model.TextUiModel

@Immutable
internal data class DefaultDiscountUiModel(
  override val originalPrice: TextUiModel,
  override val label: TextUiModel?
) : HotelRoomTariffUiModel.Discount
