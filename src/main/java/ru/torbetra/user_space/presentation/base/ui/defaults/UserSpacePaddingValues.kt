/*
 * Shared padding constants; hotel card inner content gets 8 dp at its end only.
 */
package ru.torbetra.user_space.presentation.base.ui.defaults

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object UserSpacePaddingValues {
    val hotelCardContentInner = PaddingValues(end = 8.dp)
}
