/*
 * Names which part of a hotel offer card received the click.
 */
package ru.torbetra.feed.solution.analytics.common

enum class HotelOfferClickedElement {

	PRICE,
	BUTTON,
	PHOTO,
	CARD
}
