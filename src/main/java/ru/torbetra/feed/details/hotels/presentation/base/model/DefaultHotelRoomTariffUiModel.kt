/*
 * Default data-class implementation of the tariff contract, built by the internal factory
 * function; data-class equality lets Compose compare tariffs and skip unchanged ones.
 */
package ru.torbetra.feed.details.hotels.presentation.base.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

@Immutable
internal data class DefaultHotelRoomTariffUiModel(
  override val conditions: ImmutableList<TariffConditionUiModel>,
  override val additionalTaxesText: TextUiModel?,
  override val searchParamsText: TextUiModel,
  override val price: TextUiModel,
  override val discount: HotelRoomTariffUiModel.Discount?
) : HotelRoomTariffUiModel
