/*
 * Shows a 48 dp shimmering box while Coil is still loading an onboarding image.
 */
package ru.torbetra.chat.ui.onboarding.view

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * The signature fits the loading slot of Coil's SubcomposeAsyncImage, and the Loading state
 * argument is ignored.
 */
internal val AuthOnboardingImageLoading: @Composable SubcomposeAsyncImageScope.(
    AsyncImagePainter.State.Loading,
) -> Unit = {
    ShimmerBox(modifier = Modifier.size(48.dp))
}
