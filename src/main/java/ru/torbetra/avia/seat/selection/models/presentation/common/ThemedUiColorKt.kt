/*
 * Builds themed presentation colors: themedWith pairs a light color with a dark one, and toUiColor
 * wraps both domain colors.
 */
@file:JvmName("ThemedUiColorKt")

package ru.torbetra.avia.seat.selection.models.presentation.common

import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.ThemedColor
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.PlainColor

fun ColorUiModel.themedWith(
    darkVariant: ColorUiModel
) = ThemedUiColor(
    light = this,
    dark = darkVariant
)

/**
 * A null domain color yields the shared transparent default instead of failing.
 */
fun ThemedColor?.toUiColor() = if (this != null) {
    PlainColor(light).themedWith(PlainColor(dark))
} else {
    ThemedUiColor.defaultColor
}
