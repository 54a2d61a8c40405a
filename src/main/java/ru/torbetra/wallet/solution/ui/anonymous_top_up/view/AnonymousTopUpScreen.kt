/*
 * Renders the anonymous top-up screen and wires it to its view model. The public entry point
 * builds the view model through the Dagger component and forwards the view model's one-shot
 * effects to a snackbar or to the cancel-confirmation sheet. It also turns result processing on
 * and off with the lifecycle's start and stop, and passes the collected state to a private
 * overload. That overload chooses loading, error or loaded content, and the loaded overload lays
 * out the header, steps, phone card, optional info block and cancel button from top to bottom.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.errors.ErrorInfoNoInternet
import ru.torbetra.design.compose.errors.ErrorInfoUnknown
import ru.torbetra.foundation.ext.toHtmlAnnotatedString
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.wallet.solution.di.anonymous_top_up.AnonymousTopUpScreenConfig
import ru.torbetra.wallet.solution.di.anonymous_top_up.AnonymousTopUpScreenDependencies
import ru.torbetra.wallet.solution.di.anonymous_top_up.DaggerAnonymousTopUpScreenComponent
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.AnonymousTopUpViewModel
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.effect.AnonymousTopUpEffect
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.AnonymousTopUpViewState
import ru.torbetra.wallet.solution.ui.base.view.InfoBlock
import ru.torbetra.wallet.solution.ui.base.view.LoadingScreen
import ru.torbetra.wallet.solution.ui.base.view.StretchingSpacerWithMinHeight
import ru.torbetra.wallet.solution.ui.base.view.WalletSnackbarHost
import ru.torbetra.wallet.solution.ui.base.view.WalletTextStyles
import ru.torbetra.wallet.solution.ui.base.view.button.FinishButton
import ru.torbetra.wallet.solution.ui.base.view.modal.CancelPaymentConfirmationModalBottomSheet

@Composable
fun AnonymousTopUpScreen(
    config: AnonymousTopUpScreenConfig,
    dependencies: AnonymousTopUpScreenDependencies,
) {
    // The initializer runs only when the ViewModelStoreOwner has no instance of this view model
    // yet. The component is therefore built once and outlives recomposition and configuration
    // changes, and config or dependencies passed on later calls are ignored.
    val viewModel: AnonymousTopUpViewModel = viewModel {
        DaggerAnonymousTopUpScreenComponent.factory()
            .create(
                config,
                dependencies
            )
            .viewModel
    }

    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // rememberSaveable keeps the sheet flag across configuration changes, so an open confirmation
    // is shown again after recreation. The flag is only set and cleared by the effects collected
    // below.
    var hasCancelPaymentConfirmation by rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, so collection starts once when this composable enters composition and is
    // cancelled when it leaves. showSnackbar suspends until the snackbar is dismissed, so effects
    // that arrive meanwhile are handled in order, one after another.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is AnonymousTopUpEffect.ShowSnackbar -> {
                    snackbarHostState.showSnackbar(effect.value.resolve(context))
                }

                AnonymousTopUpEffect.ShowCancelPaymentConfirmationModal -> {
                    hasCancelPaymentConfirmation = true
                }

                // The sheet is hidden first, which suspends through its animation, and only then
                // is the flag cleared to remove it from composition. In the reverse order the
                // sheet would vanish at once, without animating out.
                AnonymousTopUpEffect.HideCancelPaymentConfirmationModal -> {
                    bottomSheetState.hide()
                    hasCancelPaymentConfirmation = false
                }
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so a different owner gets a fresh observer and the old one is
    // removed in onDispose. A newly added observer is brought up to the lifecycle's current state,
    // so ON_START still arrives if the owner has already started.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> viewModel.onProcessResultEnabled()
                Lifecycle.Event.ON_STOP -> viewModel.onProcessResultDisabled()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Each new state from the view model triggers a recomposition of the content below.
    val viewState by viewModel.stateFlow.collectAsState()

    // Children are stacked in order, so the snackbar host and the sheet draw above the screen
    // content.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        AnonymousTopUpScreen(
            viewState,
            viewModel::onTryAgainClicked,
            viewModel::onCopyPhoneNumberClicked,
            viewModel::onInfoBlockExpandClicked,
            viewModel::onCancelPaymentClicked
        )

        WalletSnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))

        if (hasCancelPaymentConfirmation) {
            CancelPaymentConfirmationModalBottomSheet(
                onCancelConfirmClick = viewModel::onCancelPaymentConfirmClicked,
                onDismissRequest = viewModel::onCancelPaymentDeclineClicked,
                state = bottomSheetState
            )
            // This runs once each time this branch enters composition with the flag set, after the
            // sheet has been placed.
            LaunchedEffect(Unit) {
                viewModel.onCancelPaymentShown()
            }
        }
    }
}

/**
 * Dispatches on the view state. Loading and both error kinds are centred in a full-size rounded
 * panel, and the loaded state is made vertically scrollable. Retry is only reachable from the
 * error views.
 */
@Composable
private fun AnonymousTopUpScreen(
    state: AnonymousTopUpViewState,
    onTryAgainClicked: () -> Unit,
    onCopyPhoneNumberClicked: () -> Unit,
    onInfoBlockExpandClicked: () -> Unit,
    onCancelPaymentClicked: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                TutuTheme.colors.icecream,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        when (state) {
            AnonymousTopUpViewState.Loading -> {
                LoadingScreen(modifier = Modifier.align(alignment = Alignment.Center))
            }

            // The error states are compared by value. NO_INTERNET and UNKNOWN each show their own
            // design-system error view, and both views call the same retry callback.
            AnonymousTopUpViewState.Error.NO_INTERNET -> {
                ErrorInfoNoInternet(onTryAgainClicked, modifier = Modifier.align(Alignment.Center))
            }

            AnonymousTopUpViewState.Error.UNKNOWN -> {
                ErrorInfoUnknown(onTryAgainClicked, modifier = Modifier.align(Alignment.Center))
            }

            is AnonymousTopUpViewState.Loaded -> {
                AnonymousTopUpScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    state = state,
                    onCopyPhoneNumberClicked = onCopyPhoneNumberClicked,
                    onInfoBlockExpandClicked = onInfoBlockExpandClicked,
                    onCancelPaymentClicked = onCancelPaymentClicked
                )
            }
        }
    }
}

/**
 * Lays out only the loaded state, so callers that already have a Loaded value can show the content
 * without the state dispatch. The caller's modifier comes before the screen's own padding.
 */
@Composable
fun AnonymousTopUpScreen(
    modifier: Modifier = Modifier,
    state: AnonymousTopUpViewState.Loaded,
    onCopyPhoneNumberClicked: () -> Unit,
    onInfoBlockExpandClicked: () -> Unit,
    onCancelPaymentClicked: () -> Unit,
) {
    Column(
        modifier = modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WaitingHeader(header = state.waitingHeader)
        // Padding is applied before height and background, so only the 1dp line is coloured, with
        // a 20dp gap above and below. That gives a divider 41dp tall in total.
        Spacer(
            modifier = Modifier
                .padding(vertical = 20.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(TutuTheme.colors.cloud)
        )
        AnonymousTopUpTitle(state.title)
        Spacer(modifier = Modifier.height(20.dp))
        AnonymousTopUpParagraphs(state.paragraphs)
        StretchingSpacerWithMinHeight(24.dp)
        AnonymousTopUpPhoneInfo(state.phoneInfo, onCopyPhoneNumberClicked)
        // The info block appears only when the state carries one, and it adds its own 16dp top
        // gap. When it is null, the phone card is followed directly by the 16dp spacer and the
        // button.
        state.infoBlockState?.let { infoBlockState ->
            InfoBlock(
                state = infoBlockState,
                modifier = Modifier.padding(top = 16.dp),
                onClick = onInfoBlockExpandClicked
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        CancelPaymentButton(state.cancelPaymentButtonTitle, onCancelPaymentClicked)
    }
}

@Composable
private fun AnonymousTopUpTitle(model: TextUiModel) {
    Text(
        text = model.resolve(),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = WalletTextStyles.directBold24
    )
}

@Composable
private fun AnonymousTopUpParagraphs(list: List<TextUiModel>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The list index is passed down to number the steps, so the first paragraph is labelled 1.
        // An empty list renders an empty column.
        list.forEachIndexed { index, paragraph ->
            AnonymousTopUpParagraph(index, paragraph)
        }
    }
}

@Composable
private fun AnonymousTopUpParagraph(index: Int, model: TextUiModel) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 44dp circle filled with the accent colour at 15% alpha holds the step number.
        // The number is drawn in the full accent colour.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(TutuTheme.colors.curacao.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = (index + 1).toString(),
                color = TutuTheme.colors.curacao,
                textAlign = TextAlign.Center,
                style = TutuTextStyles.direct17,
            )
        }
        Spacer(Modifier.width(10.dp))
        // The resolved paragraph string is parsed as HTML into an annotated string, so paragraph
        // resources may carry inline markup.
        Text(
            text = model.resolve().toHtmlAnnotatedString(),
            style = TutuTextStyles.roboto15
        )
    }
}

@Composable
private fun AnonymousTopUpPhoneInfo(
    info: AnonymousTopUpViewState.Loaded.PhoneInfo,
    onCopyPhoneNumberClicked: () -> Unit,
) {
    // The interaction source is remembered so that press state for the ripple persists across
    // recompositions of the card.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(16.dp))
            .background(TutuTheme.colors.fog)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    color = TutuTheme.colors.curacao,
                ),
                onClick = onCopyPhoneNumberClicked
            )
            .padding(horizontal = 16.dp, vertical = 11.dp)
            .testTag("CopyPhoneNumberContainer")
    ) {
        // weight(1f) gives the text column all the width left over after the spacer and the icon,
        // so a long title or phone number wraps instead of pushing the 30dp icon out.
        Column(
            modifier = Modifier
                .padding(vertical = 2.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = info.title.resolve(),
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.roboto15
            )
            Text(
                text = info.formattedPhone.resolve(),
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.directBold17
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // A null content description marks the copy icon as decorative for accessibility services.
        // The tap is handled by the whole row.
        Icon(
            painter = rememberPainter(Icons.square_stack_outline),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = TutuTheme.colors.curacao
        )
    }
}

@Composable
private fun CancelPaymentButton(model: TextUiModel, onClick: () -> Unit) {
    // Full-width finish-style button with a test tag for UI tests. A tap only reports to the view
    // model, which then decides whether to emit the confirmation effect.
    FinishButton(
        title = model.resolve(),
        modifier = Modifier.fillMaxWidth().testTag("CancelPaymentButton"),
        onClick = onClick
    )
}

/**
 * Shows the waiting title next to an indeterminate 20dp spinner, 8dp apart, with the description
 * below in a muted colour. The optional modifier applies to the outer column only.
 */
@Composable
private fun WaitingHeader(modifier: Modifier = Modifier, header: AnonymousTopUpViewState.Loaded.WaitingHeader) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = header.title.resolve(),
                style = TutuTextStyles.directBold17
            )
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = TutuTheme.colors.curacao,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = header.description.resolve(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = TutuTextStyles.roboto15.copy(color = TutuTheme.colors.halva)
        )
    }
}
