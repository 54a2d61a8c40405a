/*
 * Defines the tariff contract that UI code reads, with a nested Discount contract; callers depend
 * only on these interfaces while the implementations stay internal.
 */
package ru.torbetra.feed.details.hotels.presentation.base.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

@Immutable
interface HotelRoomTariffUiModel {
  val conditions: ImmutableList<TariffConditionUiModel>
  /**
   * Null when there is no additional taxes text.
   */
  val additionalTaxesText: TextUiModel?
  val searchParamsText: TextUiModel
  val price: TextUiModel
  /**
   * Null when the tariff has no discount.
   */
  val discount: Discount?

  interface Discount {
    val originalPrice: TextUiModel
    val label: TextUiModel?

    companion object {
      // Factory hiding the default implementation
      operator fun invoke(
        originalPrice: TextUiModel,
        label: TextUiModel?
      ): Discount = DefaultDiscountUiModel(
        originalPrice = originalPrice,
        label = label
      )
    }
  }
}
