/*
 * Shows the limits error content in a panel whose top corners are rounded. The public composable
 * builds a view model through a Dagger component made from the given dependencies, collects its
 * state flow, and passes the state with the view model's retry and close handlers to a private
 * stateless overload. That overload shows a loading indicator, a loaded message, or one of two
 * error panels. The loaded branch hands off to a third overload that lays out the title,
 * description and button.
 */
package ru.torbetra.wallet.solution.ui.limits_error.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.errors.ErrorInfoNoInternet
import ru.torbetra.design.compose.errors.ErrorInfoUnknown
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.wallet.solution.di.limits_error.DaggerLimitsErrorScreenComponent
import ru.torbetra.wallet.solution.di.limits_error.LimitsErrorScreenDependencies
import ru.torbetra.wallet.solution.ui.base.view.LoadingScreen
import ru.torbetra.wallet.solution.ui.base.view.button.ProceedButton
import ru.torbetra.wallet.solution.ui.limits_error.model.LimitsErrorViewModel
import ru.torbetra.wallet.solution.ui.limits_error.model.state.LimitsErrorViewState
import ru.torbetra.wallet.solution.ui.limits_error.model.state.LimitsErrorViewState.Error
import ru.torbetra.wallet.solution.ui.limits_error.model.state.LimitsErrorViewState.Loaded
import ru.torbetra.wallet.solution.ui.limits_error.model.state.LimitsErrorViewState.Loading

@Composable
public fun LimitsErrorScreen(
    dependencies: LimitsErrorScreenDependencies,
) {
    // The initializer runs only when the current ViewModelStore has no instance yet, so the
    // component is built once per store owner and reused across recompositions; dependencies
    // passed on later calls do not reach an existing view model.
    val viewModel: LimitsErrorViewModel = viewModel(
        factory = viewModelFactory {
            initializer {
                DaggerLimitsErrorScreenComponent.factory()
                    .create(dependencies)
                    .viewModel
            }
        }
    )

    // Each new value from the flow recomposes this function, and the state is passed down again.
    val viewState by viewModel.stateFlow.collectAsState()

    LimitsErrorScreen(
        state = viewState,
        onTryAgainClicked = viewModel::onTryAgainClicked,
        onCloseClicked = viewModel::onCloseClicked,
    )
}

@Composable
private fun LimitsErrorScreen(
    state: LimitsErrorViewState,
    onTryAgainClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // Only the top two corners get the 16dp rounding; the bottom corners stay square.
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                TutuTheme.colors.icecream_0d7,
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
    ) {
        // Loading and the two Error values are matched by equality, while Loaded is matched by
        // type. Any other state draws nothing inside the box, so only the background is left.
        when (state) {
            Loading -> {
                LoadingScreen(
                    Modifier
                        .align(Alignment.Center)
                        .padding(32.dp)
                )
            }

            is Loaded -> {
                // Padding is 16dp at the start and end, 24dp at the top and 32dp at the bottom.
                LimitsErrorScreen(
                    modifier = Modifier.padding(16.dp, 24.dp, 16.dp, 32.dp),
                    loaded = state,
                    onClick = onCloseClicked,
                )
            }

            // Both error panels get only the retry handler, so close is offered only in the loaded
            // state.
            Error.NO_INTERNET -> {
                ErrorInfoNoInternet(
                    onTryAgainClicked,
                    Modifier
                        .align(Alignment.Center)
                        .padding(32.dp)
                )
            }

            Error.UNKNOWN -> {
                ErrorInfoUnknown(
                    onTryAgainClicked,
                    Modifier
                        .align(Alignment.Center)
                        .padding(32.dp)
                )
            }

            else -> Unit
        }
    }
}

/**
 * Stacks the bold 17 title, an 8dp gap, the description, a 20dp gap and a full-width button that
 * calls onClick. Each text is resolved during composition.
 */
@Composable
private fun LimitsErrorScreen(
    modifier: Modifier = Modifier,
    loaded: Loaded,
    onClick: () -> Unit,
) {
    Column(modifier) {
        Text(
            text = loaded.title.resolve(),
            style = TutuTextStyles.directBold17,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = loaded.description.resolve(),
            style = TutuTextStyles.roboto15,
        )

        Spacer(Modifier.height(20.dp))

        ProceedButton(
            modifier = Modifier.fillMaxWidth(),
            title = loaded.buttonTitle.resolve(),
            onClick = onClick
        )
    }
}
