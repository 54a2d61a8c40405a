/*
 * Shows a modal bottom sheet that asks the user to confirm leaving seat selection before it is
 * finished. The outer composable hosts the content in a ModalBottomSheet whose state the caller
 * supplies. The content stacks a header, a divider, a block of text and two buttons. The header's
 * close icon, sheet dismissal and the first button all call onCloseModal. Only the second button
 * calls onFinishModal. The sheet stays on screen as long as the caller keeps composing it.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.avia.seat.selection.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.style.TextAlign
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * Dismissing the sheet by swiping it down or tapping the scrim goes to onCloseModal, the same
 * callback as the close icon. The modifier applies to the sheet itself, not to its content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CancelSelectionBottomSheet(
    stateSheet: SheetState,
    onCloseModal: () -> Unit,
    onFinishModal: () -> Unit,
    modifier: Modifier = Modifier
) {
    ModalBottomSheet(
        onDismissRequest = onCloseModal,
        sheetState = stateSheet,
        modifier = modifier
    ) {
        CancelSelectionBottomSheetContent(
            onCloseModal = onCloseModal,
            onFinishModal = onFinishModal
        )
    }
}

/**
 * Holds no state of its own and passes both callbacks straight through, so it renders the same
 * layout wherever it is hosted.
 */
@Composable
internal fun CancelSelectionBottomSheetContent(
    onCloseModal: () -> Unit,
    onFinishModal: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        HeaderComponent(
            onCloseModal = onCloseModal
        )
        HorizontalDivider()
        TextContentComponent()
        ButtonsComponent(
            onCloseModal = onCloseModal,
            onFinishModal = onFinishModal
        )
    }
}

/**
 * The box has a fixed height of headerHeight (58dp), and fillMaxSize then only widens it, because
 * the height is already fixed. The title is centred and the close icon sits at the end edge, both
 * in the same box.
 */
@Composable
private fun HeaderComponent(
    onCloseModal: () -> Unit
) {
    Box(
        modifier = Modifier
            .height(headerHeight)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.aviaseat_you_have_not_finished_choosing_a_place),
            style = TutuTextStyles.headerS,
            modifier = Modifier
                .align(Alignment.Center)
        )
        IconButton(
            onClick = onCloseModal,
            modifier = Modifier
                .align(Alignment.CenterEnd)
        ) {
            Icon(
                painter = rememberPainter(Icons.cross_outline),
                contentDescription = "close button"
            )
        }
    }
}

/**
 * Children are spaced 12dp apart. The divider also carries 8dp of vertical padding, so the gap
 * above and below its line is 20dp.
 */
@Composable
private fun TextContentComponent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(defaultPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.aviaseat_seats_did_not_selected),
            style = TutuTextStyles.paragraphM,
            modifier = Modifier
                .fillMaxWidth()
        )
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = smallPadding)
        )
        Text(
            text = stringResource(R.string.aviaseat_seats_did_not_selected_body_message),
            style = TutuTextStyles.paragraphM,
            modifier = Modifier
                .fillMaxWidth()
        )
        Text(
            text = stringResource(R.string.aviaseat_are_you_sure_to_finish_choosing),
            style = TutuTextStyles.paragraphM,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

/**
 * The first button uses the filled colours and calls onCloseModal, returning to seat selection.
 * The second keeps the default colours and calls onFinishModal. Both labels are literal strings,
 * unlike the texts above, which come from resources.
 */
@Composable
private fun ButtonsComponent(
    onCloseModal: () -> Unit,
    onFinishModal: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(defaultPadding),
        verticalArrangement = Arrangement.spacedBy(smallPadding),
        horizontalAlignment = Alignment.Start
    ) {
        // Spaced 8dp (smallPadding) from the button below it inside a 16dp padded column.
        TutuBrandButton(
            onClick = onCloseModal,
            modifier = Modifier
                .fillMaxWidth(),
            colors = TutuButtonDefaults.filledButtonColors()
        ) {
            Text(text = "Вернуться к выбору места")
        }
        TutuBrandButton(
            onClick = onFinishModal,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(text = "Закончить  и перейти к оплате")
        }
    }
}

/**
 * These spacing values are shared by the text block and the button column, so changing one affects
 * both.
 */
private val smallPadding = 8.dp
private val defaultPadding = 16.dp
private val headerHeight = 58.dp

@Suppress("ktlint")
internal object ComposableSingletonsCancelSelectionBottomSheetKt {
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = rememberPainter(Icons.cross_outline),
            contentDescription = null,
            tint = TutuTheme.colors.rain
        )
    }

    val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.aviaseat_continue_seat_selection),
            modifier = Modifier.fillMaxWidth(),
            color = TutuTheme.colors.curacao,
            textAlign = TextAlign.Center
        )
    }

    val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.aviaseat_finish_seat_selection),
            modifier = Modifier.fillMaxWidth(),
            color = TutuTheme.colors.icecream,
            textAlign = TextAlign.Center
        )
    }
}
