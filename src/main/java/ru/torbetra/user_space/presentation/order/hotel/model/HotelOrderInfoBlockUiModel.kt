/*
 * Holds the display data for a hotel order's info block: texts for the order and booking numbers,
 * creation and optional cancellation, and extra details. The AdditionalInfo variant decides
 * whether only the customer or also accommodation rules are shown.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.CustomerUiModel

data class HotelOrderInfoBlockUiModel(
  val orderNumberText: TextUiModel,
  val bookingOrderNumberText: TextUiModel,
  val bookingOrderNumber: BookingNumber,
  val creationInfo: TextUiModel,
  val additionalInfo: AdditionalInfo,
  val cancellationInfo: TextUiModel? = null
) {

  /**
   * Both variants carry the customer, so callers can read customerUiModel without checking the
   * variant; only Full adds rules and a nullable check-in guarantee.
   */
  sealed class AdditionalInfo(open val customerUiModel: CustomerUiModel) {
    class Customer(override val customerUiModel: CustomerUiModel) :
      AdditionalInfo(customerUiModel)

    class Full(
      override val customerUiModel: CustomerUiModel,
      val accommodationRulesUiModel: HotelAccommodationRulesUiModel,
      val checkInGuarantee: HotelCheckInGuaranteeUiModel?
    ) : AdditionalInfo(customerUiModel)
  }

  @JvmInline
  value class BookingNumber(val value: String)
}
