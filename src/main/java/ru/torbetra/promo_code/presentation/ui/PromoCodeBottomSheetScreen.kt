/*
 * The promo codes sheet: builds the screen's graph once, follows the view model's state and
 * turns the user's taps into screen events.
 */
package ru.torbetra.promo_code.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.util.UUID
import ru.torbetra.promo_code.PromoCodeOutputScreenHandler
import ru.torbetra.promo_code.PromoCodeScreenComponent
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoCodeScreenDependencies
import ru.torbetra.promo_code.domain.PromoCodeCard
import ru.torbetra.promo_code.presentation.model.PromoCodeScreenEvent
import ru.torbetra.promo_code.presentation.model.PromoCodeScreenViewState
import ru.torbetra.promo_code.presentation.tags.PromocodeTestTags

/**
 * Links the stateless content below to a view model. Copy, conditions, filter, reload and login
 * taps become PromoCodeScreenEvent values. The empty-state button goes straight to the host's
 * onDismiss, and show-all goes to onCloseClick.
 */
@Composable
internal fun PromoCodeBottomSheetScreen(
    dependencies: PromoCodeScreenDependencies,
    config: PromoCodeScreenConfig,
    outputHandler: PromoCodeOutputScreenHandler,
    onDismiss: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on config only. The component and view model are rebuilt when config changes, but not
    // when dependencies or outputHandler change, so a later outputHandler never reaches the
    // existing view model. Leaving composition drops the remembered instance, and coming back
    // builds a new one.
    val viewModel = remember(config) {
        PromoCodeScreenComponent.create(dependencies, config, outputHandler).viewModel
    }
    // collectAsState needs no initial value here because a StateFlow always holds one; each new
    // state recomposes the sheet.
    val viewState by viewModel.stateFlow.collectAsState()
    PromoCodesBottomSheetScreen(
        viewState = viewState,
        onPromoCodeClick = { viewModel.handle(PromoCodeScreenEvent.CopyPromoCode(it)) },
        onEmptyStateButtonClick = onDismiss,
        onRequiredAuthClick = { viewModel.handle(PromoCodeScreenEvent.Login) },
        onInputFocusChange = {},
        onInputChange = {},
        onApplyNewPromoCodeClick = {},
        onShowAllClick = onCloseClick,
        onPromoCodeConditionsClick = { viewModel.handle(PromoCodeScreenEvent.OpenConditions(it)) },
        onSelectFilter = { viewModel.handle(PromoCodeScreenEvent.SelectFilter(it)) },
        onReloadClick = { viewModel.handle(PromoCodeScreenEvent.Reload) },
        modifier = modifier,
    )
}

/** The sheet's content for one state; the callbacks that a state has no control for go unused. */
@Composable
fun PromoCodesBottomSheetScreen(
    viewState: PromoCodeScreenViewState,
    onPromoCodeClick: (PromoCodeCard) -> Unit,
    onEmptyStateButtonClick: () -> Unit,
    onRequiredAuthClick: () -> Unit,
    onInputFocusChange: (Boolean) -> Unit,
    onInputChange: (String) -> Unit,
    onApplyNewPromoCodeClick: () -> Unit,
    onShowAllClick: () -> Unit,
    onPromoCodeConditionsClick: (PromoCodeCard) -> Unit = {},
    onSelectFilter: (UUID) -> Unit = {},
    onReloadClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // All states share this full-width, 16 dp padded modifier with one test tag, so UI tests find
    // the sheet by that tag in any state.
    val contentModifier = modifier
        .fillMaxWidth()
        .padding(16.dp)
        .testTag(PromocodeTestTags.PROMOCODE_BOTTOM_SHEET_SCREEN_TAG)
    // Loaded is matched by type because it carries the data; the other states are single objects
    // compared by equality.
    when (viewState) {
        PromoCodeScreenViewState.Loading -> Box(contentModifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is PromoCodeScreenViewState.Loaded -> PromoCodeScreenLoadedState(
            state = viewState,
            onPromoCodeCopyClick = onPromoCodeClick,
            onPromoCodeConditionsClick = onPromoCodeConditionsClick,
            onSelectFilter = onSelectFilter,
            modifier = contentModifier,
        )
        // The only control in this state is an OK button, which the wrapper above routes to the
        // host's dismiss.
        PromoCodeScreenViewState.NoPromoCodes ->
            PromoCodeScreenNoPromoCodesState(onOkClick = onEmptyStateButtonClick, modifier = contentModifier)
        PromoCodeScreenViewState.Unauthorized ->
            PromoCodeScreenUnauthorizedState(onAuthorizeClick = onRequiredAuthClick, modifier = contentModifier)
        // NoInternet and UnknownError both use onReloadClick, which the wrapper turns into a
        // Reload event.
        PromoCodeScreenViewState.NoInternet ->
            PromoCodeScreenNoInternetState(onReloadClick = onReloadClick, modifier = contentModifier)
        PromoCodeScreenViewState.UnknownError ->
            PromoCodeScreenUnknownErrorState(onReloadClick = onReloadClick, modifier = contentModifier)
    }
}
