/*
 * Makes an element clickable only when it has a click action: with a null action the modifier
 * stays as it is, so the element neither reacts to taps nor reads as a button.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

internal fun Modifier.clickableElement(onClick: (() -> Unit)?): Modifier =
    if (onClick != null) clickable(onClick = onClick) else this
