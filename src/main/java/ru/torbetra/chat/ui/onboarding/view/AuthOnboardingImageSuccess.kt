/*
 * Draws a Coil image that loaded successfully through RowImage.
 */
package ru.torbetra.chat.ui.onboarding.view

import androidx.compose.runtime.Composable

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * The painter comes from the Success state that Coil passes in.
 */
internal val AuthOnboardingImageSuccess: @Composable SubcomposeAsyncImageScope.(
    AsyncImagePainter.State.Success,
) -> Unit = { RowImage(painter = it.painter) }
