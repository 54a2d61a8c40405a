/*
 * The parts of the SBP banks screen: the modal's title and close action, the sticky filter
 * header, one bank's card, the empty list, and the collector of the screen's one-off effects.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import kotlinx.coroutines.CoroutineScope
import ru.torbetra.checkout.payment.ui.CheckoutPaymentComposeTestTags
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankUiModel
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.input.Clear
import ru.torbetra.kite.input.Input
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.snackbar.SnackbarHostState
import ru.torbetra.kite.text.Text
import androidx.compose.ui.platform.testTag

@Composable
internal fun SbpBanksModalTitle(state: SbpBanksViewState) {
    Text(text = state.title.resolve())
}

/**
 * Tagged with the shared toolbar close-button test tag, so UI tests can find this button by tag.
 */
@Composable
internal fun SbpBanksModalAction(onClickToClose: () -> Unit) {
    ModalHeaderDefaults.CloseButton(
        onClick = onClickToClose,
        modifier = Modifier.testTag(CheckoutPaymentComposeTestTags.TOOLBAR_CLOSE_BUTTON),
    )
}

// The filter is shown only while the list is scrolled to its top.
@Composable
internal fun BankFilterHeader(
    filter: SbpBanksViewState.Content.Loaded.Filter,
    isAtTop: Boolean,
    onClickToFilter: () -> Unit,
    onChangeFilterValue: (String) -> Unit,
    onClickToClearFilter: () -> Unit,
) {
    // The column stays in the layout even when the input is hidden. Only its content comes and
    // goes, through AnimatedVisibility's default enter and exit animations.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // The caller decides isAtTop. When it turns false, the input animates out, and it animates
        // back in when the list returns to its top.
        AnimatedVisibility(visible = isAtTop) {
            // Shows filter.value and sends each edit to onChangeFilterValue, so the text changes
            // only when the caller passes a new filter back in. A tap on the field goes separately
            // to onClickToFilter, and the clear control calls onClickToClearFilter.
            Input(
                value = filter.value,
                onValueChange = onChangeFilterValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .clickable(onClick = onClickToFilter),
                placeholder = { Text(text = filter.hint.resolve()) },
                control = { scope -> scope.Clear(onClick = onClickToClearFilter) },
            )
        }
    }
}

@Composable
internal fun BankCard(
    model: BankUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the tap area also covers the 16.dp of horizontal padding
    // on each side of the row.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo is loaded asynchronously. The same placeholder is shown while it loads and
        // after an error, so the row keeps its 40 dp image slot in every case. contentDescription
        // is null because the bank's name appears as text right next to it.
        SubcomposeAsyncImage(
            model = model.imageUrl?.value,
            contentDescription = null,
            modifier = Modifier.size(BANK_IMAGE_SIZE.dp),
            loading = { BankImagePlaceholder() },
            error = { BankImagePlaceholder() },
        )
        Text(text = model.name.value)
    }
}

/**
 * The box has the same size as the real logo, so switching from placeholder to image does not move
 * the bank name.
 */
@Composable
internal fun BankImagePlaceholder() {
    Box(modifier = Modifier.size(BANK_IMAGE_SIZE.dp)) {
        // The icon is centred inside the 40 dp box. Its own size is whatever the Icon component
        // uses by default.
        Icon(Icons.bank_card, null, modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * The description is optional. When it is null, only the icon and title are drawn, still centred
 * vertically in the available space.
 */
@Composable
internal fun EmptyBankList(
    title: TextUiModel,
    description: TextUiModel?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A magnifier icon on a neutral overlay background at size _900 marks the list as empty.
        RichIcon(
            icon = { Icon(Icons.magnifier_outline, null) },
            size = RichIconSize._900,
            backgroundColor = KiteTheme.colors.overlayNeutral,
            tint = KiteTheme.colors.contentNeutralPrimary,
        )
        Text(text = title.resolve())
        // Leaves out the description Text entirely when the description is null, instead of
        // drawing an empty line.
        description?.let { Text(text = it.resolve()) }
    }
}

/**
 * Looks like a constructor but is a plain function. It passes its four arguments unchanged to
 * UiEffectCollector and adds nothing of its own.
 */
internal fun SbpBanksUiEffectCollector(
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    snackbarHostState: SnackbarHostState,
    context: Context,
): UiEffectCollector = UiEffectCollector(coroutineScope, focusManager, snackbarHostState, context)

/**
 * Side length in dp of both the bank logo and its placeholder, so the two always match.
 */
private const val BANK_IMAGE_SIZE = 40
