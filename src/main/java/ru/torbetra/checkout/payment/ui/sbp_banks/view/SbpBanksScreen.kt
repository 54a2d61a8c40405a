/*
 * Shows the SBP bank-selection bottom sheet and wires it to its view model. The stateful overload
 * builds the view model through a Dagger component and collects its state. It forwards each user
 * action to a view model method and hands one-off effects to SbpBanksUiEffectCollector along with
 * the snackbar host, focus manager and context. The stateless overload picks error, loading or
 * loaded content from state.content inside a bottom sheet with a header. Loaded content places
 * category tabs above a lazy bank list with an optional sticky filter header, and scrolling drives
 * both focus clearing and the header's isAtTop flag.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import ru.torbetra.checkout.payment.di.sbp_banks.DaggerSbpBanksScreenComponent
import ru.torbetra.checkout.payment.di.sbp_banks.SbpBanksScreenConfig
import ru.torbetra.checkout.payment.di.sbp_banks.SbpBanksScreenDependencies
import ru.torbetra.checkout.payment.ui.base.model.ErrorViewState
import ru.torbetra.checkout.payment.ui.base.view.ErrorScreenContent
import ru.torbetra.checkout.payment.ui.base.view.LoadingScreenContent
import ru.torbetra.checkout.payment.ui.base.view.PaymentModalDefaults
import ru.torbetra.checkout.payment.ui.base.view.paymentModalHeight
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.SbpBanksViewModel
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankCategory
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankUiModel
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState
import ru.torbetra.checkout.payment.utils.keyboardAsState
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.snackbar.SnackbarHost
import ru.torbetra.kite.snackbar.SnackbarHostState

@Composable
internal fun SbpBanksScreen(
    config: SbpBanksScreenConfig,
    dependencies: SbpBanksScreenDependencies,
) {
    // The initializer lambda runs only when the current ViewModelStoreOwner holds no view model of
    // this type yet, so config and dependencies are read at first creation and later values do not
    // rebuild it.
    val viewModel: SbpBanksViewModel =
        viewModel {
            DaggerSbpBanksScreenComponent.factory()
                .create(
                    config = config,
                    dependencies = dependencies
                )
                .viewModel
        }

    // collectAsState starts from the flow's current value and triggers recomposition on every new
    // state emitted.
    val state by viewModel.stateFlow.collectAsState()
    // Remembered so the same host instance survives recomposition and is shared by the
    // SnackbarHost below and the effect collector.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Box lets the snackbar overlay the sheet; because it is declared after the screen, it is
    // drawn on top of it.
    Box {
        // The interop connection lets nested scrolling inside this Compose content cooperate with
        // a View-based scrolling parent.
        SbpBanksScreen(
            state = state,
            onClickToClose = viewModel::onCloseClicked,
            onClickToCategoryTab = viewModel::onBankListCategoryClicked,
            onClickToBank = viewModel::onBankClicked,
            onClickToFilter = viewModel::onBankFilterClicked,
            onClickToClearFilter = viewModel::onBankFilterCleared,
            onChangeFilterValue = viewModel::onBankFilterTextChanged,
            onClickToErrorAction = viewModel::onErrorActionClicked,
            modifier = Modifier
                .paymentModalHeight()
                .nestedScroll(rememberNestedScrollInteropConnection()),
        )
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
    // Keyed on Unit, so collection starts once and lasts while this composable is in composition.
    // The effect's own scope is passed on, so work the collector launches is cancelled together
    // with it.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect(
            SbpBanksUiEffectCollector(
                coroutineScope = this,
                focusManager = focusManager,
                snackbarHostState = snackbarHostState,
                context = context
            )
        )
    }
}

/**
 * Renders a given state without a view model; every interaction leaves through the callbacks.
 */
@Composable
internal fun SbpBanksScreen(
    state: SbpBanksViewState,
    onClickToClose: () -> Unit,
    onClickToCategoryTab: (BankCategory) -> Unit,
    onClickToBank: (BankUiModel) -> Unit,
    onClickToFilter: () -> Unit,
    onClickToClearFilter: () -> Unit,
    onChangeFilterValue: (String) -> Unit,
    onClickToErrorAction: (ErrorViewState.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The header gets its own vertical scroll state. The body receives innerPadding, which is both
    // consumed as window insets, so inner layouts do not apply those insets again, and applied as
    // padding.
    BottomSheetLayout(
        modifier = modifier,
        topBar = {
            val headerModifier = Modifier.verticalScroll(rememberScrollState())
            ModalHeader(
                action = { SbpBanksModalAction(onClickToClose) },
                title = { SbpBanksModalTitle(state) },
                modifier = headerModifier,
            )
        },
        containerColor = PaymentModalDefaults.backgroundColor,
    ) { innerPadding: PaddingValues ->
        val contentModifier = Modifier
            .consumeWindowInsets(innerPadding)
            .padding(innerPadding)
        // Exhaustive over the three content kinds; each receives the same inset-aware modifier.
        when (val content = state.content) {
            is SbpBanksViewState.Content.Error ->
                ErrorScreenContent(
                    errorViewState = content.errorViewState,
                    onClickToAction = onClickToErrorAction,
                    modifier = contentModifier
                )

            is SbpBanksViewState.Content.Loaded ->
                LoadedScreenContent(
                    loaded = content,
                    onClickToCategoryTab = onClickToCategoryTab,
                    onClickToBank = onClickToBank,
                    onClickToFilter = onClickToFilter,
                    onChangeFilterValue = onChangeFilterValue,
                    onClickToClearFilter = onClickToClearFilter,
                    modifier = contentModifier
                )

            is SbpBanksViewState.Content.Loading ->
                LoadingScreenContent(modifier = contentModifier)
        }
    }
}

/**
 * The opt-in is needed for stickyHeader in the LazyColumn below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LoadedScreenContent(
    loaded: SbpBanksViewState.Content.Loaded,
    onClickToCategoryTab: (BankCategory) -> Unit,
    onClickToBank: (BankUiModel) -> Unit,
    onClickToFilter: () -> Unit,
    onChangeFilterValue: (String) -> Unit,
    onClickToClearFilter: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The list state is created here so the tab callback can scroll the list and the effects
        // below can observe it.
        val lazyListState = rememberLazyListState()
        // This scope is tied to this composable, so a running scroll animation is cancelled when
        // the content leaves composition.
        val coroutineScope = rememberCoroutineScope()
        val contentModifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp)

        // The category callback always runs first. Only BankCategory.All additionally scrolls the
        // list back to index 0, and other categories leave the scroll position as it is.
        BankCategoryTabs(
            tabs = loaded.categoryTabs,
            onClickToTab = { bankCategory ->
                onClickToCategoryTab(bankCategory)
                if (bankCategory == BankCategory.All) {
                    coroutineScope.launch {
                        // Called coroutineScope.launch because called suspend function animateScrollToItem
                        lazyListState.animateScrollToItem(index = 0)
                    }
                }
            },
            modifier = contentModifier,
        )

        val focusManager = LocalFocusManager.current
        // Keyed on lazyListState, so it restarts only if the list state object changes.
        // isScrollInProgress is also true during the programmatic animateScrollToItem, so tapping
        // All clears focus as well. Passing true to clearFocus forces the clear even when the
        // focused element would resist it.
        LaunchedEffect(lazyListState) {
            // Clear focus while the list is being scrolled
            snapshotFlow { lazyListState.isScrollInProgress }
                .collect { isDragged ->
                    if (isDragged) {
                        focusManager.clearFocus(true)
                    }
                }
        }

        // True at the top of the list or after the last scroll went backward
        val isAtTop by remember {
            // derivedStateOf makes readers recompose only when the boolean flips, not on every
            // scroll frame.
            derivedStateOf {
                // Example: at the first item with zero offset, canScrollBackward is false, so the
                // result is true. After scrolling down, the last scroll went forward, so it is
                // false. A small upward scroll sets lastScrolledBackward and returns it to true.
                !lazyListState.canScrollBackward || lazyListState.lastScrolledBackward
            }
        }

        // The keyboard visibility is passed to bankList so the bank items can react to the
        // keyboard being open.
        val keyboardState by keyboardAsState()
        // The filter header is added only when loaded.filter is non-null. As a sticky header it
        // stays pinned at the top while bank items scroll beneath it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            content = {
                loaded.filter?.let { bankFilter ->
                    stickyHeader {
                        BankFilterHeader(
                            filter = bankFilter,
                            isAtTop = isAtTop,
                            onClickToFilter = onClickToFilter,
                            onChangeFilterValue = onChangeFilterValue,
                            onClickToClearFilter = onClickToClearFilter,
                        )
                    }
                }
                bankList(
                    model = loaded.bankList,
                    isKeyboardVisible = keyboardState,
                    onClickToBank = onClickToBank,
                )
            }
        )
    }
}
