/*
 * Shows the promo bottom sheet and routes its events. The stateful entry point builds a view model
 * through a Dagger component, sends its one-off effects to a snackbar and passes its state to the
 * stateless overload. That overload chooses loading, error or loaded content from the state and
 * always draws a close toolbar. Every user action goes back to the view model as a method
 * reference, so the composables keep no screen state beyond scroll position and a remembered click
 * handler.
 */
package ru.torbetra.wallet.solution.ui.promo.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.errors.ErrorInfoNoInternet
import ru.torbetra.design.compose.errors.ErrorInfoUnknown
import ru.torbetra.foundation.ext.findUrl
import ru.torbetra.foundation.ext.toHtmlAnnotatedString
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.wallet.solution.R
import ru.torbetra.wallet.solution.di.promo.DaggerPromoScreenComponent
import ru.torbetra.wallet.solution.di.promo.PromoScreenConfig
import ru.torbetra.wallet.solution.di.promo.PromoScreenDependencies
import ru.torbetra.wallet.solution.ui.base.view.InfoBlock
import ru.torbetra.wallet.solution.ui.base.view.LoadingScreen
import ru.torbetra.wallet.solution.ui.base.view.ModalToolbar
import ru.torbetra.wallet.solution.ui.base.view.WalletSnackbarHost
import ru.torbetra.wallet.solution.ui.base.view.WalletTextStyles
import ru.torbetra.wallet.solution.ui.base.view.button.ActionButton
import ru.torbetra.wallet.solution.ui.promo.model.PromoViewModel
import ru.torbetra.wallet.solution.ui.promo.model.effect.PromoEffect
import ru.torbetra.wallet.solution.ui.promo.model.state.PromoViewState
import ru.torbetra.wallet.solution.utils.getImageRequest

@Composable
fun PromoScreen(config: PromoScreenConfig, dependencies: PromoScreenDependencies) {
    // The viewModel initializer runs only when no view model is stored yet for the current owner.
    // The component is therefore built once and kept across recompositions, and config and
    // dependencies passed on later calls are not applied again.
    val viewModel = viewModel {
        DaggerPromoScreenComponent.factory()
            .create(config, dependencies)
            .viewModel
    }
    // Captured here because the effect collector below needs a Context to turn effect text into a
    // String.
    val context = LocalContext.current
    // Remembered so the same host keeps queued snackbars across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // The Unit key starts the collector once, when this enters composition, and cancels it when it
    // leaves. showSnackbar suspends until the snackbar is dismissed, so the next effect is handled
    // only after that.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is PromoEffect.ShowSnackbar -> snackbarHostState.showSnackbar(
                    message = context.resolve(effect.text)
                )
            }
        }
    }
    // Each new value from stateFlow recomposes the stateless overload with the new state.
    val viewState by viewModel.stateFlow.collectAsState()
    // BottomCenter pins both the sheet and the snackbar host to the bottom. The host is declared
    // after the sheet, so it draws above it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        PromoScreen(
            state = viewState,
            onTryAgainClicked = viewModel::onTryAgainClicked,
            onLinkClicked = viewModel::onLinkClicked,
            onInfoBlockClicked = viewModel::onInfoBlockClicked,
            onActionButtonClicked = viewModel::onActionButtonClicked,
            onCloseClicked = viewModel::onCloseClicked,
        )
        WalletSnackbarHost(snackbarHostState)
    }
}

/**
 * Takes only a state and callbacks, so it can render any PromoViewState without a view model.
 */
@Composable
fun PromoScreen(
    state: PromoViewState,
    onTryAgainClicked: () -> Unit,
    onLinkClicked: (NonEmptyString) -> Unit,
    onInfoBlockClicked: () -> Unit,
    onActionButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // wrapContentHeight lets the sheet take its content's height, and only the top corners are
    // rounded.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = TutuTheme.colors.icecream,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The two error values are matched as constants rather than by type. Any state not listed
        // reaches the else branch and shows only the close toolbar.
        when (state) {
            is PromoViewState.Loading -> LoadingScreen(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.Center)
            )

            // Both error branches send retries through the same onTryAgainClicked callback.
            PromoViewState.Error.NO_INTERNET -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                ErrorInfoNoInternet(
                    modifier = Modifier.align(Alignment.Center),
                    onTryAgain = onTryAgainClicked
                )
            }

            PromoViewState.Error.UNKNOWN -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                ErrorInfoUnknown(
                    modifier = Modifier.align(Alignment.Center),
                    onTryAgain = onTryAgainClicked
                )
            }

            is PromoViewState.Loaded -> LoadedPromoScreen(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                onActionButtonClicked = onActionButtonClicked,
                onLinkClicked = onLinkClicked,
                onInfoBlockClicked = onInfoBlockClicked,
                state = state,
            )

            else -> Unit
        }
        // Declared after the content so it draws above it, at the top end, in every state,
        // including loading and errors.
        ModalToolbar(modifier = Modifier.align(Alignment.TopEnd), onCloseClicked = onCloseClicked)
    }
}

/**
 * Lays out the loaded content top to bottom: picture, title, detail rows, optional info block,
 * action button and optional agreement text. The caller's modifier adds scrolling and padding.
 */
@Composable
private fun LoadedPromoScreen(
    modifier: Modifier = Modifier,
    state: PromoViewState.Loaded,
    onActionButtonClicked: () -> Unit,
    onLinkClicked: (NonEmptyString) -> Unit,
    onInfoBlockClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            modifier = Modifier.height(104.dp),
            painter = painterResource(R.drawable.wlt_bill),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(20.dp))
        PromoTitle(
            modifier = Modifier.fillMaxWidth(),
            value = state.title.resolve()
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Adds one row per item in order. An empty list adds nothing, and the 8dp spacer above
        // still remains.
        state.details.forEach { details ->
            DetailedInfo(
                modifier = Modifier.fillMaxWidth(),
                iconUrl = details.iconUrl,
                title = details.title.resolve()
            )
        }
        // A null infoBlockState leaves out the block and its 16dp top padding.
        state.infoBlockState?.let {
            InfoBlock(
                modifier = Modifier.padding(top = 16.dp),
                state = it,
                onClick = onInfoBlockClicked
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        ActionButton(
            modifier = Modifier.fillMaxWidth(),
            state = state.actionButton,
            onClick = onActionButtonClicked
        )
        // A null agreementText leaves out the text and its padding, so the action button ends the
        // column.
        state.agreementText?.let { text ->
            AgreementText(
                modifier = Modifier.padding(top = 16.dp),
                text = text.resolve(),
                onLinkClicked = onLinkClicked
            )
        }
    }
}

@Composable
private fun PromoTitle(modifier: Modifier = Modifier, value: String) {
    Text(
        modifier = modifier,
        style = WalletTextStyles.directBold24,
        text = value,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun DetailedInfo(modifier: Modifier = Modifier, iconUrl: String, title: String) {
    Row(
        modifier = modifier.padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The tint repaints the downloaded image in the curacao color, whatever colors the image
        // has.
        Icon(
            painter = rememberAsyncImagePainter(model = getImageRequest(url = iconUrl)),
            contentDescription = null,
            tint = TutuTheme.colors.curacao,
            modifier = Modifier.size(44.dp)
        )
        Text(
            text = title,
            style = TutuTextStyles.roboto15
        )
    }
}

@Composable
private fun AgreementText(
    modifier: Modifier = Modifier,
    text: String,
    onLinkClicked: (NonEmptyString) -> Unit
) {
    // Converted on every recomposition. Link spans take the theme link color and carry the URLs
    // that findUrl reads below.
    val annotatedText = text.toHtmlAnnotatedString(linkColor = TutuTheme.colors.link)
    // Handles taps on links in the agreement text.
    ClickableText(
        modifier = modifier,
        text = annotatedText,
        style = TutuTextStyles.roboto13.copy(color = TutuTheme.colors.halva, lineHeight = 20.sp),
        onClick = remember(annotatedText, onLinkClicked) {
            { offset ->
                annotatedText.findUrl(offset)?.nonEmptyOrNull?.let(onLinkClicked)
            }
        }
    )
}
