/*
 * Shows a dimmed full-screen loading overlay with a spinner while the entry view model reports the
 * Loading state. The public overload gets the view model, collects its state flow and passes each
 * value to the private stateless overload, which fades the overlay in.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryComponent
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryDependencies
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.entry.model.HotelStoriesEntryViewModel
import ru.torbetra.feed.hotel_stories.presentation.entry.model.HotelStoriesEntryViewState

@Composable
fun HotelStoriesEntryScreen(
    config: HotelStoriesEntryScreenConfig,
    dependencies: HotelStoriesEntryDependencies,
) {
    // The initializer runs only when the current ViewModelStoreOwner holds no such view model yet,
    // so a config or dependencies value that changes later is not passed on to it.
    val viewModel: HotelStoriesEntryViewModel = viewModel {
        HotelStoriesEntryComponent(
            config,
            dependencies
        ).viewModel
    }

    // Collecting the StateFlow starts from its current value and recomposes this screen on every
    // new state.
    val state = viewModel.stateFlow.collectAsState().value
    HotelStoriesEntryScreen(
        viewState = state,
    )
}

@Composable
private fun HotelStoriesEntryScreen(
    viewState: HotelStoriesEntryViewState,
) {
    AnimatedVisibility(
        visible = viewState is HotelStoriesEntryViewState.Loading,
        enter = fadeIn(animationSpec = tween()),
    ) {
        // Content stays composed during the exit animation with the new state, so this check
        // removes the loader at once rather than fading it out.
        if (viewState is HotelStoriesEntryViewState.Loading) {
            LoadingScreen()
        }
    }
}

@Composable
private fun LoadingScreen() {
    // A 32% alpha scrim fills the parent and centres the 56dp spinner card.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(TutuTheme.colors.blackberry.copy(alpha = 0.32f)),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = TutuTheme.colors.icecream,
                    shape = RoundedCornerShape(16.dp),
                )
                .size(56.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
