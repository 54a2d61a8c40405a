/*
 * Identifies the screen location from which hotel support contact is opened.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

enum class HotelSupportContactScreenPlace {
  HELP,
  MANAGE_ORDER,
  BUBBLE,
  ACCOMMODATION_GUARANTEE,
  CARD_ACTION_BUTTON
}
