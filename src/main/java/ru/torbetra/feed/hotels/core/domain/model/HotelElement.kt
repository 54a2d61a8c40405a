/*
 * One element of a hotels feed page: a hotel offer, a text block or a header.
 */
package ru.torbetra.feed.hotels.core.domain.model

sealed class HotelElement
