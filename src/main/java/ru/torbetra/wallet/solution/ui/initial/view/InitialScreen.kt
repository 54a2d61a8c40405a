/*
 * The public composable gets an InitialViewModel built from a Dagger component created with the
 * given dependencies, collects its state flow, and passes the state and the view model's click
 * handlers to a private stateless overload. That overload fills the space with a sheet whose top
 * corners are rounded. It centres either a loading indicator or one of two error panels, chosen by
 * the state. It always lays a close toolbar over the top-right corner.
 */
package ru.torbetra.wallet.solution.ui.initial.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.errors.ErrorInfoNoInternet
import ru.torbetra.design.compose.errors.ErrorInfoUnknown
import ru.torbetra.wallet.solution.di.initial.DaggerInitialScreenComponent
import ru.torbetra.wallet.solution.di.initial.InitialScreenDependencies
import ru.torbetra.wallet.solution.ui.base.view.LoadingScreen
import ru.torbetra.wallet.solution.ui.base.view.ModalToolbar
import ru.torbetra.wallet.solution.ui.initial.model.InitialViewModel
import ru.torbetra.wallet.solution.ui.initial.model.state.InitialViewState

@Composable
fun InitialScreen(
    dependencies: InitialScreenDependencies
) {
    // The factory runs only when no InitialViewModel exists yet for this owner, so the Dagger
    // component is built once and recompositions reuse the same view model.
    val viewModel = viewModel<InitialViewModel>(factory = viewModelFactory {
        initializer {
            DaggerInitialScreenComponent.factory().create(dependencies).viewModel
        }
    })
    // Each value the flow emits recomposes the screen with the latest state.
    val state by viewModel.stateFlow.collectAsState()

    InitialScreen(
        state = state,
        onTryAgainClicked = viewModel::onTryAgainClicked,
        onCloseClicked = viewModel::onCloseClicked,
    )
}

@Composable
private fun InitialScreen(
    state: InitialViewState,
    onTryAgainClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(
                color = TutuTheme.colors.icecream,
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
    ) {
        // The when covers every case of the sealed state, so adding a state requires a new branch
        // here; both error kinds route retries to the same handler.
        when (state) {
            InitialViewState.Error.NO_INTERNET -> ErrorInfoNoInternet(
                onTryAgain = onTryAgainClicked,
                modifier = Modifier.align(Alignment.Center)
            )

            InitialViewState.Error.UNKNOWN -> ErrorInfoUnknown(
                onTryAgain = onTryAgainClicked,
                modifier = Modifier.align(Alignment.Center)
            )

            InitialViewState.Loading -> LoadingScreen(
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // Placed after the content, so it is drawn on top of it and the close action is available
        // in every state, including loading and errors.
        ModalToolbar(
            onCloseClicked = onCloseClicked,
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}
