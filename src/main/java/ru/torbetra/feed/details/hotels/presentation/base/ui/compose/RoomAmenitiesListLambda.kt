/*
 * Renders a placeholder Text that labels an amenity by its integer index.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val roomAmenitiesListLambda1: @Composable (index: Int) -> Unit = {
    Text("amenity #$it")
}
