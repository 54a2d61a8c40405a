/*
 * Builds the UI state of the preorder actions card from an upsale and the order's passengers,
 * seats and prices. The upsale status string picks the card: a cancel card for INIT, a
 * pay-or-cancel card for RESERVED, and no card otherwise. The pay card gets one ticket row per
 * passenger, with a price looked up in the price map and a place text built from the passenger and
 * seat lists.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject
import ru.torbetra.core.currency.CurrencyService
import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.core.ext.formatPrice
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.train.core.api.book.order.OrderPriceData
import ru.torbetra.train.core.api.common.SeatsDataItem
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.upsales.PreorderUpsale
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.CancelDialogUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.DetailedPassengersTicketsUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.FullPriceUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.IconWithHeaderUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PassengerTicketDataUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PreorderActionsUiState

class PreorderActionsStateBuilder @Inject constructor(
  private val resourceManager: ResourceManager,
  private val currencyService: CurrencyService
) {

  fun buildPreorderActionsUiState(
    preorderUpsale: PreorderUpsale?,
    passengersData: List<OrderPassengerItemData>,
    seatsData: List<SeatsDataItem>,
    prices: OrderPriceData
  ): PreorderActionsUiState? = when (preorderUpsale?.status) {
    // A null upsale makes the subject null, which falls to else. Inside the matched branches,
    // preorderUpsale is smart-cast to non-null because its status equalled a non-null constant.
    INIT -> {
      PreorderActionsUiState.CancelPreorderCardUiState(
        cancelDialog = CancelDialogUiState(PlainText(preorderUpsale.texts.cancelDialogDescription)),
        cancelErrorDescription = PlainText(preorderUpsale.texts.cancelErrorDescription),
        title = TextResource(R.string.pr_cancel_preorder_card_title),
        cancelDescription = PlainText(preorderUpsale.texts.paymentInformation),
        moneybackDescription = PlainText(preorderUpsale.texts.refundInformation),
        cancelButton = TextResource(R.string.pr_cancel_preorder_card_cancel)
      )
    }
    RESERVED -> {
      // The full price uses the order total. The passenger count feeds the explanation template
      // and the plural pay text, where it is passed twice: once as the quantity and once as the
      // format argument. Ticket rows follow passenger list order.
      PreorderActionsUiState.PayOrCancelCardUiState(
        cancelDialog = CancelDialogUiState(PlainText(preorderUpsale.texts.cancelDialogDescription)),
        cancelErrorDescription = PlainText(preorderUpsale.texts.cancelErrorDescription),
        header = IconWithHeaderUiState.BankCard(),
        fullPriceInfo = FullPriceUiState(
          fullPrice = PlainText(currencyService.currency.formatPrice(prices.fullPrice.amount)),
          passengersCount = TextResource(R.string.pr_route_passengers_price_template, passengersData.size)
        ),
        detailedInfo = DetailedPassengersTicketsUiState(
          details = passengersData.map { passData ->
            buildPassengerTicketDetailedInfo(passData.id, passengersData, seatsData, prices)
          }.toNonEmptyList()
        ),
        payButton = PluralTextResource(
          R.plurals.pr_payment_method_title,
          passengersData.size,
          passengersData.size
        )
      )
    }
    else -> null
  }

  /**
   * Combines the per-passenger price and place text. The place builder looks the passenger up
   * again by id.
   */
  private fun buildPassengerTicketDetailedInfo(
    passengerId: String,
    passengersData: List<OrderPassengerItemData>,
    seatsData: List<SeatsDataItem>,
    prices: OrderPriceData
  ): PassengerTicketDataUiState =
    PassengerTicketDataUiState(
      price = buildPassengerFullPrice(passengerId, prices),
      placeDescription = buildPassengerPlaceDescription(passengerId, passengersData, seatsData)
    )

  /**
   * Falls back to the unknown-price text when passengersPrice has no entry for the id, or when the
   * entry has no full price or amount.
   */
  private fun buildPassengerFullPrice(
    passengerId: String,
    prices: OrderPriceData
  ): TextUiModel =
    prices.passengersPrice[passengerId]?.fullPrice?.amount?.let { price ->
      PlainText(currencyService.currency.formatPrice(price))
    } ?: TextResource(R.string.pr_ticket_price_unknown)

  private fun buildPassengerPlaceDescription(
    passengerId: String,
    passengersData: List<OrderPassengerItemData>,
    seatsData: List<SeatsDataItem>
  ): TextUiModel {
    // The first passenger with a matching id wins. If none matches, the empty-accommodation text
    // is returned below.
    val passenger = passengersData.find { pass -> pass.id == passengerId }
    passenger?.let { pass ->
      val tariffLabel = when (pass.type) {
        // Only FULL, CHILD and BABY get a tariff label; any other type yields null and is left out
        // of the joined text.
        PassengerTariffType.FULL -> resourceManager.getString(R.string.pr_ticket_tariff_full)
        PassengerTariffType.CHILD -> resourceManager.getString(R.string.pr_ticket_tariff_child)
        PassengerTariffType.BABY -> resourceManager.getString(R.string.pr_ticket_tariff_baby)
        else -> null
      }
      val seat = resourceManager.getString(R.string.pr_tickets_seat_template_no_comma, pass.orderedSeat)
      // The level comes from the first seat whose number equals the ordered seat. TOP gives the
      // top-level text and any other level the bottom-level text, while no matching seat or a null
      // level omits it.
      val level = seatsData.find { seatsData -> seatsData.number == pass.orderedSeat }?.level?.let { levelType ->
        resourceManager.getString(if (levelType == LevelType.TOP) R.string.pr_tickets_top_level else R.string.pr_tickets_bottom_level)
          .trimStart()
      }
      val params = listOfNotNull(tariffLabel, seat, level).takeIf { it.isNotEmpty() }
      // Parts are joined with the comma-separator resource and the first character is uppercased,
      // e.g. "full", "seat 12", "lower" with separator ", " become "Full, seat 12, lower".
      return params?.joinToString(separator = resourceManager.getString(R.string.pr_comma_separator))
        ?.replaceFirstChar { it.uppercase() }
        ?.let { PlainText(it) }
        ?: return TextResource(R.string.pr_tickets_accomodation_empty_filter)
    }
    return TextResource(R.string.pr_tickets_accomodation_empty_filter)
  }
}
