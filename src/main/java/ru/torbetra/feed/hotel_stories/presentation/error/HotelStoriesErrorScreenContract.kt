/*
 * The error screen takes no input, so its input type is Unit.
 */
package ru.torbetra.feed.hotel_stories.presentation.error

typealias HotelStoriesErrorScreenInput = Unit
