/*
 * A corner radius given in dp, turned into the pixel CornerRadius that drawing calls take.
 */
package ru.torbetra.newcalendar.presentation.ui.composables.ext

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.CornerRadius as GeometryCornerRadius

internal fun Density.CornerRadius(radius: Dp): GeometryCornerRadius = GeometryCornerRadius(radius.toPx())
