/*
 * Shared modifier that stretches an app bar title to full width, leaving 76dp free at the end.
 */
package ru.torbetra.feed.order_review.common.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val CenterAppBarTitlePaddingModifier: Modifier = Modifier
    .fillMaxWidth()
    .padding(end = 76.dp)
