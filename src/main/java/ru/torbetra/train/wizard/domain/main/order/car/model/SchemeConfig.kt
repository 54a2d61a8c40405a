/*
 * Integer sizing settings for a scheme, with separate mini-scheme spacings; schemeMargin and
 * tableSpace default to zero.
 */
package ru.torbetra.train.wizard.domain.main.order.car.model

data class SchemeConfig(
    val desiredWidth: Int,
    val seatSpace: Int,
    val miniSchemeMargin: Int,
    val miniSchemeTableSpace: Int,
    val miniSchemeSeatSpace: Int,
    val schemeMargin: Int = 0,
    val tableSpace: Int = 0
)
