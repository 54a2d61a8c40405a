/*
 * Factory shaped like a constructor. Module code writes HotelRoomTariffUiModel(...) and gets back
 * a DefaultHotelRoomTariffUiModel. JvmName fixes the facade class name that Java callers see.
 */
@file:JvmName("HotelRoomTariffUiModelKt")

package ru.torbetra.feed.details.hotels.presentation.base.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * FunctionNaming is suppressed because the capitalized name mirrors the interface. Being internal,
 * the factory is callable only within this module.
 */
@Suppress("FunctionNaming")
internal fun HotelRoomTariffUiModel(
  conditions: ImmutableList<TariffConditionUiModel>,
  additionalTaxesText: TextUiModel?,
  searchParamsText: TextUiModel,
  price: TextUiModel,
  discount: HotelRoomTariffUiModel.Discount?
): HotelRoomTariffUiModel = DefaultHotelRoomTariffUiModel(
  conditions = conditions,
  additionalTaxesText = additionalTaxesText,
  searchParamsText = searchParamsText,
  price = price,
  discount = discount
)
