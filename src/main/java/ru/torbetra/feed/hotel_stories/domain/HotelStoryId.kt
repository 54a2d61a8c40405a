/*
 * Identifier of one story of the stories SDK.
 */
package ru.torbetra.feed.hotel_stories.domain

@JvmInline
value class HotelStoryId(val value: String)
