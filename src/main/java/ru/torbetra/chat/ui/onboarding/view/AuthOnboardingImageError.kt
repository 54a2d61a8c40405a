/*
 * Shows RowImagePlaceholder when Coil fails to load an onboarding image.
 */
package ru.torbetra.chat.ui.onboarding.view

import androidx.compose.runtime.Composable

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * The Error state is ignored, so every failure shows the same placeholder.
 */
internal val AuthOnboardingImageError: @Composable SubcomposeAsyncImageScope.(
    AsyncImagePainter.State.Error,
) -> Unit = { RowImagePlaceholder() }
