/*
 * Renders the auth modal in two layers. The stateful entry obtains the view model, collects its
 * state and forwards clicks. The stateless overload draws a rounded sheet with a toolbar, a
 * divider and the caller's nested screen below them. The toolbar action in the state decides
 * whether the back button or the close button is wired up.
 */
package ru.torbetra.wallet.solution.ui.auth.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.wallet.solution.di.auth.AuthScreenDependencies
import ru.torbetra.wallet.solution.di.auth.DaggerAuthScreenComponent
import ru.torbetra.wallet.solution.ui.auth.model.AuthViewModel
import ru.torbetra.wallet.solution.ui.auth.model.state.AuthViewState
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenToolbarState
import ru.torbetra.wallet.solution.ui.base.view.ModalToolbar

@Composable
internal fun AuthScreen(dependencies: AuthScreenDependencies) {
    // The initializer runs only when no view model exists yet for the current owner, so the Dagger
    // component is built once and reused across recompositions.
    val viewModel: AuthViewModel = viewModel {
        DaggerAuthScreenComponent.factory().create(dependencies).viewModel
    }
    // Recomposes whenever the view model publishes a new state.
    val viewState by viewModel.stateFlow.collectAsState()

    AuthScreen(
        state = viewState,
        onBackClicked = viewModel::onBackClicked,
        onCloseClicked = viewModel::onCloseClicked,
    ) {
        // The nested content comes from the dependencies, not from this view model.
        dependencies.screenProvider.invoke()
    }
}

@Composable
private fun AuthScreen(
    state: AuthViewState,
    onBackClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    content: @Composable () -> Unit,
) {
    val action = state.toolbarState.action
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = TutuTheme.colors.icecream,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
    ) {
        ModalToolbar(
            modifier = Modifier.align(Alignment.End),
            title = state.toolbarState.title.resolve(),
            popBackStack = if (action == AuthScreenToolbarState.Action.BACK) {
                onBackClicked
            } else {
                null
            },
            dismiss = if (action == AuthScreenToolbarState.Action.CLOSE) {
                onCloseClicked
            } else {
                null
            },
        )
        HorizontalDivider(
            thickness = 1.dp,
            color = TutuTheme.colors.cloud
        )
        content()
    }
}
