/*
 * Describes one offer condition with a title, PNG and SVG icon URLs, optional popup details and an
 * analytics name.
 */
package ru.torbetra.checkout.core.domain.models.offer

import ru.torbetra.checkout.core.domain.models.base.DetailedInfo

data class Condition(
    val title: String,
    val icon: Icon,
    val popupDetailedInfo: DetailedInfo?,
    val analyticName: String
) {
    data class Icon(val pngUrl: String, val svgUrl: String)
}
