/*
 * Renders an error state as a centered stack of icon, description text and one action button.
 * FullScreenErrorContent wraps ErrorContent in a box that fills the available space and passes
 * every argument through unchanged. ErrorContent swaps a null description or button text for a
 * default string resource, so callers pass only what they want to override. No state is held; the
 * only output is the click callback.
 */
package ru.torbetra.messenger.presentation.ui.base.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.icon.Icon as KiteIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.Text
import ru.torbetra.messenger.R

/**
 * Виджет представления ошибки, который занимает весь экран.
 *
 * @param onActionButtonClick колбэк на нажатие кнопки действия
 * @param icon иконка ошибки, для которой есть дефолтное состояние
 * @param description описание ошибки, для которого есть дефолтное состояние
 * @param actionButtonText текст кнопки действия, для которой есть дефолтное состояние
 */
@Composable
fun FullScreenErrorContent(
    onActionButtonClick: () -> Unit,
    icon: Icon = Icons.exclamation_mark_triangle,
    description: TextUiModel? = null,
    actionButtonText: TextUiModel? = null,
) {
    // The box fills its parent so that center alignment places the error block in the middle of
    // the whole area rather than at its top.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ErrorContent(
            onActionButtonClick = onActionButtonClick,
            icon = icon,
            description = description,
            actionButtonText = actionButtonText,
            modifier = Modifier
                .padding(horizontal = 16.dp),
        )
    }
}

/**
 * Inline variant with no sizing of its own: the caller's modifier goes to the column, so the
 * caller decides size and padding.
 */
@Composable
fun ErrorContent(
    onActionButtonClick: () -> Unit,
    icon: Icon = Icons.exclamation_mark_triangle,
    description: TextUiModel? = null,
    actionButtonText: TextUiModel? = null,
    modifier: Modifier = Modifier,
) {
    // A non-null model always wins over the resource default; only null falls back.
    val descriptionText = description?.resolve()
        ?: stringResource(id = R.string.msgn_error_content_description)
    val buttonText = actionButtonText?.resolve()
        ?: stringResource(id = R.string.msgn_error_content_button_text)
    // Puts 12dp between the three children and centers the group vertically when the column is
    // taller than its content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is marked decorative with a null description, since the text below carries the
        // meaning.
        KiteIcon(
            painter = rememberPainter(icon = icon),
            contentDescription = null,
            tint = KiteTheme.colors.contentNeutralSecondary,
        )
        SemanticText(
            text = descriptionText,
            color = KiteTheme.colors.contentNeutralSecondary,
        )
        // The click goes straight to the caller's callback; this button is the only interactive
        // element.
        PrimaryButton(
            onClick = onActionButtonClick,
            size = ButtonSize._300,
            content = { PrimaryLabelValue(label = { Text(text = buttonText) }) },
        )
    }
}
