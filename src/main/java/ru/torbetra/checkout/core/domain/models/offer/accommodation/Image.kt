/*
 * An accommodation photo's addresses, from the original down to the smaller copies; any may be
 * missing.
 */
package ru.torbetra.checkout.core.domain.models.offer.accommodation

import java.io.Serializable

data class Image(
    val firstImageUrl: String?,
    val secondImageUrl: String?,
    val thirdImageUrl: String?,
    val fourthImageUrl: String?,
) : Serializable
