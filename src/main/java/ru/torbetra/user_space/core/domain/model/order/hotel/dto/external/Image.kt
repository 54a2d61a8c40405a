/*
 * Holds an image's full-size URL together with its thumbnail URL.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

data class Image(val url: String, val thumbnailUrl: String)
