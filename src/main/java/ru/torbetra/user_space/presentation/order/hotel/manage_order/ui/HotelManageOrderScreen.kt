/*
 * Draws the hotel order management screen: a scrollable column with a close control, a
 * support-contacts card and a cancellation-conditions card that ends in an action button. The
 * caller passes in three separate inputs: static page info, the cancellation-conditions state and
 * the overall screen state. Every user action goes out through a callback, so the only state kept
 * here is the scroll position and one remembered button label. The cancellation card picks its
 * body from the conditions state (loading, content or error). The action button's enabled flag and
 * spinner combine the screen state with the conditions state. System back and the close icon both
 * call the same onBack.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceButtonDefaults
import ru.torbetra.user_space.presentation.base.ui.markdown.MarkdownTextBlock
import ru.torbetra.user_space.presentation.order.general.model.LinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.MoneyTransferBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.TutuContactsContent
import ru.torbetra.user_space.presentation.order.general.ui.content.icons.CloseIcon
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralTextWithLink
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeader
import ru.torbetra.user_space.presentation.order.hotel.manage_order.model.HotelCancellationConditionsViewState
import ru.torbetra.user_space.presentation.order.hotel.manage_order.model.HotelManageOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel
import ru.torbetra.user_space.ui.R

@Composable
fun HotelManageOrderScreen(
    pageInfoUiModel: HotelManageOrderPageInfoUiModel,
    cancellationConditionsViewState: HotelCancellationConditionsViewState,
    manageOrderScreenViewState: HotelManageOrderScreenViewState,
    onBack: () -> Unit,
    onDetailsOfCancellationClick: () -> Unit,
    onTryAgainTextClick: () -> Unit,
    onActionBtnClick: () -> Unit,
    modifier: Modifier = Modifier,
    onPhoneClicked: () -> Unit,
    onEmailClicked: () -> Unit,
) {
    // System back goes to the same onBack as the close icon, so both ways out of the screen behave
    // the same.
    BackHandler(onBack = onBack)
    Box(
        modifier = modifier
            .background(color = TutuTheme.colors.fog)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The scroll modifier sits on the inner column, so the fog-coloured outer box stays in
        // place while the cards and spacers scroll inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // While the screen state is Loading, the icon's alpha is 0. It keeps its layout space,
            // so the cards below do not shift when loading ends. Only its drawing is hidden: a
            // zero-alpha graphics layer still receives pointer input, so the onBack click stays
            // wired.
            CloseIcon(
                onClick = onBack,
                modifier = Modifier.graphicsLayer(
                    alpha = if (manageOrderScreenViewState !is HotelManageOrderScreenViewState.Loading) 1f else 0f
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The description resource takes the order number as its format argument, so the text
            // always names the current order.
            TutuContactsBlock(
                model = pageInfoUiModel,
                title = TextResource(R.string.ussn_cancellation_conditions_info_block_title),
                description = TextResource(
                    R.string.ussn_cancellation_conditions_description,
                    pageInfoUiModel.orderNumber
                ),
                onPhoneClicked = onPhoneClicked,
                onEmailClicked = onEmailClicked,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This block gets both the conditions state and the screen state because its button
            // depends on both, while its body depends only on the conditions state.
            CancellationConditionsBlock(
                state = cancellationConditionsViewState,
                manageOrderScreenViewState = manageOrderScreenViewState,
                title = TextResource(R.string.ussn_cancellation_conditions_cancellation_block_title),
                onDetailsOfCancellationClick = onDetailsOfCancellationClick,
                onTryAgainTextClick = onTryAgainTextClick,
                onActionBtnClick = onActionBtnClick,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Draws a rounded card with a header, a description and the support contact items from the page
 * model. Phone and email taps go straight to the caller's callbacks.
 */
@Composable
private fun TutuContactsBlock(
    model: HotelManageOrderPageInfoUiModel,
    title: TextUiModel,
    description: TextUiModel,
    onPhoneClicked: () -> Unit,
    onEmailClicked: () -> Unit,
) {
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(size = 12.dp))
            .background(color = TutuTheme.colors.icecream)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp)
        ) {
            // The title is resolved to a string here for GeneralHeader, while the description is
            // passed to GeneralContentText unresolved as a TextUiModel.
            GeneralHeader(text = title.resolve())
            Spacer(modifier = Modifier.height(4.dp))
            GeneralContentText(text = description)
            Spacer(modifier = Modifier.height(16.dp))
            TutuContactsContent(
                contacts = model.supportContacts,
                onPhoneClick = onPhoneClicked,
                onEmailClick = onEmailClicked,
            )
        }
    }
}

/**
 * Draws the cancellation card: a header, a body chosen by the conditions state, then an action
 * button that is always shown whatever the state.
 */
@Composable
private fun CancellationConditionsBlock(
    state: HotelCancellationConditionsViewState,
    manageOrderScreenViewState: HotelManageOrderScreenViewState,
    title: TextUiModel,
    onDetailsOfCancellationClick: () -> Unit,
    onTryAgainTextClick: () -> Unit,
    onActionBtnClick: () -> Unit,
) {
    // Keyed on state, so the label is recomputed only when the conditions state changes. A Content
    // state may supply its own button text. Loading, Error, any other state, or Content with a
    // null text all fall back to the default resource string.
    val actionButtonText = remember(state) {
        (state as? HotelCancellationConditionsViewState.Content)?.model?.actionButtonText
            ?: TextResource(R.string.ussn_cancellation_conditions_btn_text)
    }

    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .background(color = TutuTheme.colors.icecream)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            GeneralHeader(text = title.resolve())
            // Any state subtype not listed falls to the empty else branch, so only the header and
            // the button are drawn.
            when (state) {
                is HotelCancellationConditionsViewState.Loading -> CancellationConditionsLoadingState()
                is HotelCancellationConditionsViewState.Content -> {
                    state.model.CancellationConditionsInfo(
                        onDetailsOfCancellationClick = onDetailsOfCancellationClick
                    )
                }
                is HotelCancellationConditionsViewState.Error -> {
                    CancellationConditionsErrorState(onTryAgainTextClick = onTryAgainTextClick)
                }
                else -> {}
            }
            // The fixed 48dp height keeps the button the same size whether or not the spinner is
            // shown inside it.
            TutuFilledButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(height = 48.dp),
                colors = UserSpaceButtonDefaults.filledButtonCancelColors(),
                onClick = onActionBtnClick,
                enabled = manageOrderScreenViewState is HotelManageOrderScreenViewState.Content &&
                        state !is HotelCancellationConditionsViewState.Loading,
                content = {
                    if (manageOrderScreenViewState is HotelManageOrderScreenViewState.Loading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = TutuTheme.colors.sashagrey,
                            strokeWidth = 2.dp,
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    Text(text = actionButtonText.resolve())
                }
            )
        }
    }
}

/**
 * Loading body: a small spinner followed by a loading message, both in the halva colour, on one
 * row.
 */
@Composable
private fun CancellationConditionsLoadingState() {
    // The 16dp top gap sets this body apart from the header, matching the gap used by the error
    // body.
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = TutuTheme.colors.halva,
            strokeWidth = 2.dp,
        )
        Spacer(modifier = Modifier.width(8.dp))
        GeneralContentText(
            text = stringResource(R.string.ussn_cancellation_conditions_loading_state_text),
            color = TutuTheme.colors.halva
        )
    }
}

/**
 * Error body: a banana-coloured rounded panel holding a message followed by a try-again text.
 * Tapping the composed text calls onTryAgainTextClick.
 */
@Composable
private fun CancellationConditionsErrorState(
    onTryAgainTextClick: () -> Unit
) {
    Spacer(modifier = Modifier.height(16.dp))
    // Clip and background are applied before padding, so the 16dp padding falls inside the
    // coloured area rather than around it.
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(size = 16.dp))
            .background(color = TutuTheme.colors.banana)
            .padding(16.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        GeneralTextWithLink(
            model = LinkTextUiModel(
                text = TextResource(R.string.ussn_cancellation_conditions_error_state_text),
                url = UrlUiModel(value = ""),
                urlText = TextResource(R.string.ussn_cancellation_conditions_try_again_text)
            ),
            onClick = onTryAgainTextClick,
        )
    }
}

/**
 * Draws the Content body from the UI model's own fields. It is written as an extension so those
 * fields can be read directly. The callback is used only by the details-of-cancellation link.
 */
@Composable
private fun HotelCancellationConditionsUiModel.CancellationConditionsInfo(
    onDetailsOfCancellationClick: () -> Unit
) {
    Spacer(modifier = Modifier.height(4.dp))
    // When cancellationReasons is non-null, only the markdown text is drawn, if present, and the
    // function returns early. All the other fields are ignored even when set, and if the markdown
    // text is null, only the 4dp spacer remains.
    if (cancellationReasons != null) {
        automaticCancelNotAvailableText?.let { text ->
            MarkdownTextBlock(text = text)
        }
        return
    }
    // The cancellation status text is coloured kiwi when cancellation is free and raspberry
    // otherwise.
    GeneralContentText(
        text = possibilityOfCancellation.text,
        color = if (possibilityOfCancellation.isFreeCancellation) {
            TutuTheme.colors.kiwi
        } else {
            TutuTheme.colors.raspberry
        }
    )
    // Each optional section below is drawn only when its field is non-null, and it brings its own
    // top spacer. The order is fixed: money transfer, promo code, returned amount, details link,
    // refund info.
    moneyTransfer?.let { model ->
        Spacer(modifier = Modifier.height(16.dp))
        MoneyTransferBlock(model = model)
    }
    promocodeText?.let { promocodeText ->
        Spacer(modifier = Modifier.height(8.dp))
        GeneralContentText(text = promocodeText, color = TutuTheme.colors.halva)
    }
    amountReturnedMoneyText?.let { amountReturnedMoneyText ->
        Spacer(modifier = Modifier.height(16.dp))
        GeneralContentText(text = amountReturnedMoneyText)
    }
    // The details text is drawn in the link colour and made clickable, forwarding the tap to
    // onDetailsOfCancellationClick.
    detailsOfCancellation?.let { text ->
        Spacer(modifier = Modifier.height(16.dp))
        GeneralContentText(
            modifier = Modifier.clickableElement(onClick = { onDetailsOfCancellationClick() }),
            text = text,
            color = TutuTheme.colors.link,
        )
    }
    refundInfoText?.let { refundInfoText ->
        Spacer(modifier = Modifier.height(16.dp))
        // The first refund line gets a 0dp spacer and each later line gets 8dp, so gaps appear
        // only between lines. For example, three lines give spacers of 0, 8 and 8dp. An empty list
        // leaves only the preceding 16dp spacer.
        refundInfoText.forEachIndexed { index, text ->
            Spacer(modifier = Modifier.height(if (index == 0) 0.dp else 8.dp))
            GeneralContentText(text = text)
        }
    }
}

@Preview
@Composable
private fun HotelCancellationConditionsScreenPreview() {
    TutuTheme { }
}
