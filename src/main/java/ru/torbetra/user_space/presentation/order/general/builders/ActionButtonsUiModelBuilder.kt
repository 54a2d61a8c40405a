/*
 * Turns the lists of available card buttons for avia, bus and hotel orders into
 * ActionButtonsUiModel values. Each button type is mapped to a string resource, and its enabled
 * and primary flags are copied unchanged. Each build method walks availableOptions.listButtons in
 * order, so buttons appear on screen in input order. Only the avia path can drop buttons: its text
 * resolver returns null for a document-download button when there are no matching documents, and
 * that button is left out. The class holds no state, so its methods can be called in any order.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import javax.inject.Inject

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CardAvailableOptions
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument
import ru.torbetra.user_space.presentation.order.general.model.ActionButtonsUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class ActionButtonsUiModelBuilder @Inject constructor() {

  fun buildAviaUiModel(
    availableOptions: CardAvailableOptions<Button.AviaButton>,
    itineraryTickets: NonEmptyList<OrderDocument<AviaDocumentType>>?,
    vouchers: NonEmptyList<OrderDocument<AviaDocumentType>>?,
  ): ActionButtonsUiModel<Button.AviaButton> {
    // mapNotNullTo skips any button whose text resolves to null. For example, listButtons
    // [BOOK_AGAIN, SAVE_VOUCHER] with vouchers null yields only BOOK_AGAIN.
    val buttons = availableOptions.listButtons.mapNotNullTo(immutableListBuilder()) { button ->
      val text = resolveAviaBtnText(button, itineraryTickets, vouchers) ?: return@mapNotNullTo null
      ActionButtonsUiModel.Button(
        type = button.type,
        text = text,
        isEnabled = button.isEnabled,
        isPrimary = button.isPrimary,
      )
    }.build()
    return ActionButtonsUiModel(buttons)
  }

  fun buildBusUiModel(
    availableOptions: CardAvailableOptions<Button.BusButton>
  ): ActionButtonsUiModel<Button.BusButton> {
    // Every bus button gets a text, so the result has exactly as many entries as listButtons.
    val buttons = availableOptions.listButtons.mapTo(immutableListBuilder()) { button ->
      ActionButtonsUiModel.Button(
        type = button.type,
        text = resolveBusBtnText(button),
        isEnabled = button.isEnabled,
        isPrimary = button.isPrimary,
      )
    }.build()
    return ActionButtonsUiModel(buttons)
  }

  fun buildHotelUiModel(
    availableOptions: CardAvailableOptions<Button.HotelButton>
  ): ActionButtonsUiModel<Button.HotelButton> {
    // Like the bus path, no hotel button is ever dropped.
    val buttons = availableOptions.listButtons.mapTo(immutableListBuilder()) { button ->
      ActionButtonsUiModel.Button(
        type = button.type,
        text = resolveHotelBtnText(button),
        isEnabled = button.isEnabled,
        isPrimary = button.isPrimary,
      )
    }.build()
    return ActionButtonsUiModel(buttons)
  }

  private fun resolveAviaBtnText(
    btn: Button<Button.AviaButton>,
    itineraryTickets: NonEmptyList<OrderDocument<AviaDocumentType>>?,
    vouchers: NonEmptyList<OrderDocument<AviaDocumentType>>?,
  ): TextUiModel? {
    // The when is exhaustive over AviaButton, so a new type will not compile until it gets a text
    // here. Only the two document cases can yield null.
    val textRes = when (btn.type) {
      Button.AviaButton.BOOK_AGAIN -> R.string.ussn_card_order_again_text
      Button.AviaButton.ONLINE_CHECK_IN -> R.string.ussn_card_online_check_in_text
      Button.AviaButton.SAVE_INVOICE -> R.string.ussn_card_download_invoice_text
      // A null list hides the button. One ticket picks the singular label, and two or more pick
      // the plural one; for example, size 3 selects the multiple-tickets string.
      Button.AviaButton.SAVE_ITINERARY_TICKET ->
        if (itineraryTickets == null) null else
          if (itineraryTickets.size == 1) {
            R.string.ussn_card_download_itinerary_ticket_text
          } else {
            R.string.ussn_card_download_multiple_itinerary_tickets_text
          }

      // Uses the same rule as itinerary tickets, applied to the vouchers list.
      Button.AviaButton.SAVE_VOUCHER ->
        if (vouchers == null) null else
          if (vouchers.size == 1) {
            R.string.ussn_card_download_voucher_text
          } else {
            R.string.ussn_card_download_multiple_vouchers_text
          }
    }
    // The id is wrapped without format arguments. A null id is passed on, so buildAviaUiModel
    // drops the button.
    return if (textRes == null) null else TextResource(textRes)
  }

  /**
   * Every bus button type maps to a fixed string, so this never returns null.
   */
  private fun resolveBusBtnText(btn: Button<Button.BusButton>): TextUiModel {
    return TextResource(
      id = when (btn.type) {
        Button.BusButton.BOOK_AGAIN -> R.string.ussn_card_order_again_text
        Button.BusButton.SAVE_TICKETS -> R.string.ussn_bus_card_download_e_tickets_text
        Button.BusButton.CONTACT -> R.string.ussn_bus_card_contact_with_carrier_text
      },
    )
  }

  /**
   * For BOOK_AGAIN, hotels use the book-again string, while avia and bus use the order-again one.
   */
  private fun resolveHotelBtnText(btn: Button<Button.HotelButton>): TextUiModel {
    return TextResource(
      id = when (btn.type) {
        Button.HotelButton.BOOK_AGAIN -> R.string.ussn_card_book_again_text
        Button.HotelButton.CONTACT -> R.string.ussn_hotel_card_contact_with_hotel_text
        Button.HotelButton.SAVE -> R.string.ussn_hotel_card_download_voucher_text
      },
    )
  }
}
