/*
 * Names the form field a user tapped, passed back through the widget's click callback.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form

public enum class SearchFormParam {
    CheckInDate,
    CheckOutDate,
    CheckInOutDate,
    Guests
}
