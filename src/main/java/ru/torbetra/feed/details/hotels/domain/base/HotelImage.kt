/*
 * Holds the small, medium and large URLs of one hotel image.
 */
package ru.torbetra.feed.details.hotels.domain.base

import java.io.Serializable

data class HotelImage(
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
) : Serializable {

    /**
     * Builds an image whose three sizes all use the same URL.
     */
    constructor(url: String) : this(url, url, url)
}
