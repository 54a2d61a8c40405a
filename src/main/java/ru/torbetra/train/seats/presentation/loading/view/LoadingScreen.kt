/*
 * The seat loading screen: a top bar with back, then either the loader or an error block whose
 * button asks to load again.
 */
package ru.torbetra.train.seats.presentation.loading.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.mainlayout.MainLayout
import ru.torbetra.kite.navbar.BackButton
import ru.torbetra.kite.navbar.NavBar
import ru.torbetra.kite.navbar.NavBarDefaults
import ru.torbetra.kite.statusblock.ActionButton
import ru.torbetra.kite.statusblock.BasicErrorStatusBlock
import ru.torbetra.kite.statusblock.StatusBlockDefaults
import ru.torbetra.kite.text.Text
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingIntent
import ru.torbetra.train.seats.presentation.loading.state.LoadingUiState

/**
 * The state only picks the centre content, and the back button works in both states. Each tap
 * leaves through onIntent as BackClick or RefreshButtonClick.
 */
@Composable
internal fun LoadingScreen(
    state: LoadingUiState,
    onIntent: (TrainSeatsLoadingIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // systemBars insets keep the layout clear of the status and navigation bars. The empty title
    // lambda leaves the bar with just the back button. The inner Box also applies the padding
    // MainLayout hands it, so the content sits below that bar.
    MainLayout(
        modifier = modifier.windowInsetsPadding(WindowInsets.systemBars),
        topBar = {
            NavBar(
                title = {},
                navigation = { NavBarDefaults.BackButton(onClick = { onIntent(TrainSeatsLoadingIntent.BackClick) }) },
            )
        },
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            // Loading is matched by equality as a single value. Error is matched by type because
            // it carries its own icon, texts and button label.
            when (state) {
                // The loader fills the same centred box that the error block uses.
                LoadingUiState.Loading -> LoadingContent()
                is LoadingUiState.Error -> BasicErrorStatusBlock(
                    icon = { Icon(icon = state.icon) },
                    titleText = { Text(text = state.title.resolve()) },
                    descText = { Text(text = state.description.resolve()) },
                    button = {
                        StatusBlockDefaults.ActionButton(
                            onClick = { onIntent(TrainSeatsLoadingIntent.RefreshButtonClick) },
                        ) {
                            // The retry label comes from the error state, so each error can word
                            // its button differently. The click always sends RefreshButtonClick.
                            Text(text = state.buttonText.resolve())
                        }
                    },
                )
            }
        }
    }
}
