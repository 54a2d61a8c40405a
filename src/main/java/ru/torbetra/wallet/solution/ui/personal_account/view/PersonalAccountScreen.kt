/*
 * Builds the personal account screen in Compose. The public entry gets a view model from a DI
 * component, turns its one-off side effects into dialer or email launches, and passes its state to
 * the private overload. That overload fades between a loader, a scrolling column of four content
 * blocks, and a fullscreen error. User actions go back to the view model as PersonalAccountUiEvent
 * through one onEvent callback, and both the nav bar button and system back send BackClicked.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SpecialContrastLowNeutralIconButton
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.navbar.NavBar
import ru.torbetra.wallet.solution.R
import ru.torbetra.wallet.solution.di.personal_account.PersonalAccountScreenComponent
import ru.torbetra.wallet.solution.di.personal_account.PersonalAccountScreenDependencies
import ru.torbetra.wallet.solution.ui.personal_account.model.PersonalAccountViewModel
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountEffect
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountUiEvent
import ru.torbetra.wallet.solution.ui.personal_account.view.content_block.FaqBlock
import ru.torbetra.wallet.solution.ui.personal_account.view.content_block.LimitsInfoBlock
import ru.torbetra.wallet.solution.ui.personal_account.view.content_block.LoyaltyPointsBalanceBlock
import ru.torbetra.wallet.solution.ui.personal_account.view.content_block.WalletBalanceBlock
import ru.torbetra.wallet.solution.ui.personal_account.view.error.ErrorNoInternet
import ru.torbetra.wallet.solution.ui.personal_account.view.error.ErrorUnknown
import ru.torbetra.wallet.solution.ui.personal_account.view.model.PersonalAccountViewState
import ru.torbetra.wallet.solution.utils.openDialer
import ru.torbetra.wallet.solution.utils.openEmailSender

@Composable
fun PersonalAccountScreen(dependencies: PersonalAccountScreenDependencies) {
    // The initializer runs only when this owner has no view model yet, so the DI component is
    // built once and the view model survives recomposition and configuration changes; later
    // changes to dependencies are not picked up by it.
    val viewModel = viewModel<PersonalAccountViewModel>(factory = viewModelFactory {
        initializer { PersonalAccountScreenComponent.factory().create(dependencies).viewModel }
    })
    val context = LocalContext.current

    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves, so each effect is handled a single time with the context captured here.
    LaunchedEffect(Unit) {
        viewModel.sideEffectFlow.collect { effect ->
            when (effect) {
                is PersonalAccountEffect.OpenDialer -> context.openDialer(effect.value)
                is PersonalAccountEffect.SendEmailMessage -> context.openEmailSender(effect.value)
            }
        }
    }
    // While the view model has emitted no state yet (null), the early return draws nothing, not
    // even the nav bar.
    val viewState = viewModel.viewStateFlow.collectAsState().value ?: return
    PersonalAccountScreen(viewState, viewModel::onEvent)
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun PersonalAccountScreen(state: PersonalAccountViewState, onEvent: (event: PersonalAccountUiEvent) -> Unit) {
    Column(
        modifier = Modifier
            .testTag("WALLET_PERSONAL_ACCOUNT/ROOT")
            .fillMaxSize()
            .background(mainBackgroundColor)
            .systemBarsPadding(),
    ) {
        PersonalAccountNavBar({ onEvent(PersonalAccountUiEvent.BackClicked) })
        // Intercepts system back so it sends the same event as the nav bar button rather than
        // leaving the screen directly.
        BackHandler { onEvent(PersonalAccountUiEvent.BackClicked) }

        // contentKey is the state's runtime class, so a new state of the same class, such as
        // Content with refreshed data, updates in place without a fade; only a change of class
        // animates.
        updateTransition(targetState = state, label = "Root container crossfade").Crossfade(
            contentKey = { it::class }
        ) { currentState ->
            when (currentState) {
                PersonalAccountViewState.Loading -> FullscreenLoader()
                is PersonalAccountViewState.Content -> PersonalAccountScreenContent(currentState, onEvent)
                is PersonalAccountViewState.Error -> FullscreenError(currentState, { onEvent(PersonalAccountUiEvent.GlobalErrorRetryClicked) })
            }
        }
    }
}

@Composable
private fun FullscreenError(error: PersonalAccountViewState.Error, onRetryClicked: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Each error kind has its own view but both share one test tag and the same retry
        // callback, which sends GlobalErrorRetryClicked.
        when (error) {
            PersonalAccountViewState.Error.NO_INTERNET -> ErrorNoInternet(modifier = Modifier.testTag("WALLET_PERSONAL_ACCOUNT/FULLSCREEN_ERROR"), onRetryClicked)
            PersonalAccountViewState.Error.UNKNOWN -> ErrorUnknown(modifier = Modifier.testTag("WALLET_PERSONAL_ACCOUNT/FULLSCREEN_ERROR"), onRetryClicked)
        }
    }
}

@Composable
private fun PersonalAccountScreenContent(
    content: PersonalAccountViewState.Content,
    onEvent: (event: PersonalAccountUiEvent) -> Unit
) {
    // Scroll comes before padding, so the padding lies inside the scrolled content and the 32dp
    // bottom gap scrolls with the blocks.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each block gets only its own part of Content plus the shared onEvent, so clicks inside
        // blocks reach the view model as events; spacedBy puts 16dp between blocks.
        WalletBalanceBlock(content.walletBalanceState, onEvent)
        LoyaltyPointsBalanceBlock(content.loyaltyPointsBalanceState, onEvent)
        LimitsInfoBlock(content.limitsState, onEvent)
        FaqBlock(content.faqState, onEvent)
    }
}

@Composable
private fun FullscreenLoader() {
    // Fills the area below the nav bar and centers the loader, laid out the same way as the
    // fullscreen error.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Loader()
    }
}

@Composable
private fun PersonalAccountNavBar(onBackClicked: () -> Unit) {
    // The back arrow sits in the trailing slot and calls the same handler as system back;
    // containerColor matches the root column so the bar blends with the screen.
    NavBar(
        { BasicText(text = stringResource(R.string.wlt_personal_account_screen_title)) },
        actions = {
            SpecialContrastLowNeutralIconButton(size = ButtonSize._300, shape = CircleShape, modifier = Modifier.testTag("WALLET_PERSONAL_ACCOUNT/NAVBAR_BACK_BUTTON"), onClick = onBackClicked) {
                Image(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        },
        backgroundColor = mainBackgroundColor
    )
}
