/*
 * Renders the guests step of an order review flow, where the user picks a trip kind from radio
 * rows and a guests lineup from wrapping chips, then presses the bottom button to go on. The
 * public composable gets a view model built by OrderReviewGuestsScreenComponent from the config
 * and dependencies, collects its state flow and hands the state and the view model's handlers to a
 * private stateless overload. That overload draws a scaffold with a back arrow and the button, and
 * draws the content only for the Data state. Clicks only forward an item's key, and check marks
 * change only when the view model emits a new state.
 */
package ru.torbetra.feed.order_review.presentation.guests.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.MediumRadioButton
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.domain.entities.GuestsLineupKey
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationUserInput
import ru.torbetra.feed.order_review.domain.entities.TripKindKey
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenComponent
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenConfig
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenDependencies
import ru.torbetra.feed.order_review.presentation.guests.model.OrderReviewGuestsViewModel
import ru.torbetra.feed.order_review.presentation.guests.model.OrderReviewGuestsViewState
import ru.torbetra.feed.order_review.presentation.guests.model.OrderReviewGuestsViewStateBuilder
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Stateful entry point that wires the view model to the stateless screen below, so layout code
 * never touches the view model directly.
 */
@Composable
fun OrderReviewGuestsScreen(
    config: OrderReviewGuestsScreenConfig,
    dependencies: OrderReviewGuestsScreenDependencies,
    modifier: Modifier = Modifier,
) {
    // The factory lambda runs only when the current ViewModelStoreOwner has no view model of this
    // type yet, so the component is built once and the same view model survives recomposition and
    // configuration change; a later change to config or dependencies does not rebuild it.
    val viewModel: OrderReviewGuestsViewModel = viewModel {
        OrderReviewGuestsScreenComponent(config, dependencies).viewModel
    }

    // Each new value emitted by the state flow recomposes everything below with that state.
    val state by viewModel.stateFlow.collectAsState()

    // Handlers go in as method references, which lets the preview drive the same overload with
    // no-op lambdas.
    OrderReviewGuestsScreen(
        state = state,
        onKindClick = viewModel::onKindClick,
        onLineupClick = viewModel::onLineupClick,
        onNextClick = viewModel::onNext,
        onBack = viewModel::onBack,
        modifier = modifier,
    )
}

/**
 * Stateless screen: what it shows depends only on the state argument, and every user action leaves
 * through one of the callbacks.
 */
@Composable
private fun OrderReviewGuestsScreen(
    state: OrderReviewGuestsViewState,
    onKindClick: (TripKindKey) -> Unit,
    onLineupClick: (GuestsLineupKey) -> Unit,
    onNextClick: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The next button sits in the bottom bar, so it stays pinned under the content and is shown
    // and clickable in both the Idle and the Data state.
    Scaffold(
        modifier = modifier,
        topBar = { TopBar(onBack = onBack, modifier = Modifier.fillMaxWidth()) },
        bottomBar = {
            TutuBrandButton(
                onClick = onNextClick,
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
                    .fillMaxWidth(),
            ) {
                // The button label is a fixed string resource and does not depend on the state.
                Text(text = stringResource(R.string.fdor_continue))
            }
        },
        backgroundColor = TutuTheme.colors.icecream,
    ) { contentPadding ->
        when (state) {
            is OrderReviewGuestsViewState.Data -> {
                // The scaffold's content padding is passed on so the content is not drawn under
                // the top bar or the button.
                OrderReviewGuestsContent(
                    data = state,
                    values = contentPadding,
                    onKindClick = onKindClick,
                    onLineupClick = onLineupClick,
                )
            }

            // Nothing is shown until the data is loaded
            is OrderReviewGuestsViewState.Idle -> Unit
        }
    }
}

@Composable
private fun TopBar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title is empty and the background matches the scaffold's, so the bar shows only the back
    // arrow over a seamless background.
    TopAppBar(
        modifier = modifier,
        backgroundColor = TutuTheme.colors.icecream,
        title = {},
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null,
                )
            }
        },
    )
}

@Composable
private fun OrderReviewGuestsContent(
    data: OrderReviewGuestsViewState.Data,
    values: PaddingValues,
    onKindClick: (TripKindKey) -> Unit,
    onLineupClick: (GuestsLineupKey) -> Unit,
) {
    // Padding from the scaffold is applied first, and all other offsets are added inside it.
    Column(modifier = Modifier.padding(values)) {
        // The fixed texts of this column come from string resources, while the trip kinds and
        // lineups come from the Data state.
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.fdor_guests_screen_title),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            style = TutuTextStyles.headerM,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.fdor_guests_screen_subtitle),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            style = TutuTextStyles.direct15,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.fdor_guests_screen_type_title),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            style = TutuTextStyles.headerXS,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The 8 dp gap is added only before items after the first, so three kinds give two gaps
        // and a single kind gives none.
        data.tripKinds.forEachIndexed { index, item ->
            if (index != 0) {
                Spacer(modifier = Modifier.height(8.dp))
            }
            // The click lambda captures this item's key, so the view model learns which kind was
            // tapped and decides the new checked flags itself.
            OrderKindItem(
                isChecked = item.isChecked,
                onClick = { onKindClick(item.value) },
                text = item.text,
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.fdor_guests_screen_lineup_title),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            style = TutuTextStyles.headerXS,
        )
        // Lineups are laid out as chips rather than rows, so several fit on one line.
        LineupFlowRow(
            data = data,
            onLineupClick = onLineupClick,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
private fun LineupFlowRow(
    data: OrderReviewGuestsViewState.Data,
    onLineupClick: (GuestsLineupKey) -> Unit,
) {
    // Chips keep their own size instead of the minimum touch target
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // FlowRow moves chips to a new line when the width runs out, with 8 dp between chips on a
        // line and between lines.
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement
                .spacedBy(8.dp, alignment = Alignment.CenterVertically),
        ) {
            // Chips follow the order of guestsLineups in the state.
            data.guestsLineups.forEach { item ->
                FilterChip(
                    selected = item.isChecked,
                    onClick = { onLineupClick(item.value) },
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, TutuPalette.curacaoLight.copy(alpha = 0.2f))
                        .takeIf { !item.isChecked },
                    colors = ChipDefaults.filterChipColors(
                        backgroundColor = TutuTheme.colors.icecream,
                        contentColor = TutuTheme.colors.curacao,
                        selectedBackgroundColor = TutuPalette.curacaoLight
                            .copy(alpha = 0.1f),
                    ),
                ) {
                    // TextUiModel is resolved inside composition, so the text is produced at draw
                    // time from the state's model.
                    Text(
                        text = item.text.resolve(),
                        textAlign = TextAlign.Center,
                        style = TutuTextStyles.paragraphM,
                    )
                }
            }
        }
    }
}

/**
 * One trip kind row: a radio button followed by a label, both firing the same onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OrderKindItem(isChecked: Boolean, onClick: () -> Unit, text: TextUiModel) {
    // The 22 dp horizontal padding is applied to the whole row, radio button included.
    Row(
        modifier = Modifier
            .padding(horizontal = 22.dp, vertical = 3.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio button keeps its own size instead of the minimum touch target
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The checked state and click handler are passed by position: isChecked first, onClick
            // second.
            MediumRadioButton(
                isChecked,
                onClick,
            )
        }
        // The label is clickable too, so tapping the text selects the kind just like tapping the
        // radio button.
        Text(
            text = text.resolve(),
            modifier = Modifier
                .padding(start = 6.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
            textAlign = TextAlign.Center,
            style = TutuTextStyles.paragraphM,
        )
    }
}

/**
 * Preview showing the Data state, so the content column is drawn and not the empty Idle screen.
 */
@Preview
@Composable
private fun OrderReviewGuestsScreenPreview() {
    // The Data state is built by the view state builder from mock flow info for the second step
    // and the default user input.
    var state by remember {
        mutableStateOf<OrderReviewGuestsViewState>(
            OrderReviewGuestsViewStateBuilder().buildData(
                OrderReviewCreationFlowInfo.mock.secondStep,
                OrderReviewCreationUserInput.default(),
            ),
        )
    }
    // All handlers are no-ops, so taps in the preview never change the shown state.
    OrderReviewGuestsScreen(
        state = state,
        onKindClick = {},
        onLineupClick = {},
        onNextClick = {},
        onBack = {},
        modifier = Modifier,
    )
}
