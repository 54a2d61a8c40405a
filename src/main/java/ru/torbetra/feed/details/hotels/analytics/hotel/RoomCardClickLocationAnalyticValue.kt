/*
 * Lists where a room card can be clicked, each with the string id sent to analytics.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel

enum class RoomCardClickLocationAnalyticValue(val id: String) {
  PHOTO("photo"),
  CHOOSE_ROOMS("choose_rooms"),
  PRICE("price"),
  CARD("card"),
  SHOW_ALL("show_all"),
  /**
   * Here the id text differs from the constant's name.
   */
  AMENITIES("services"),
  CHOOSE_ROOMS_GALLERY("choose_rooms_gallery")
}
