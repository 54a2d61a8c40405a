/*
 * Titled paragraphs; implements java.io.Serializable so instances can go through Java
 * serialization.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models

import java.io.Serializable

data class HotelDescriptionGroup(
    val title: String,
    val paragraphs: List<String>,
) : Serializable
