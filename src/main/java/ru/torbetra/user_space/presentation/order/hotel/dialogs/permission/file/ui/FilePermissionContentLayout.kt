/*
 * Draws a permission card with a header, a centred title and description, and one full-width
 * action button. The header holds a tinted icon and a close icon. FilePermissionClickButtonsState
 * supplies the callbacks. Its onDismiss is wired to the close icon and, when isDraggable is true,
 * also to a downward drag. Its variant decides which button component renders the shared
 * buttonText. Text models are resolved during composition, so the strings come from whatever
 * TextUiModel holds at that moment.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.user_space.extentions.draggableDown
import ru.torbetra.user_space.presentation.order.general.ui.content.icons.CloseIcon

@Composable
fun FilePermissionContentLayout(
    isDraggable: Boolean,
    icon: Icon,
    title: TextUiModel,
    description: TextUiModel,
    buttonText: TextUiModel,
    buttonState: FilePermissionClickButtonsState,
    modifier: Modifier = Modifier,
) {
    // Only the two top corners are rounded, by 16dp, and the clip is applied before the
    // background, so the icecream fill follows the rounded shape.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(TutuTheme.colors.icecream)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopEnd,
    ) {
        // Outer padding, 16dp at the sides, 20dp on top and 12dp at the bottom, surrounds
        // everything, including the drag area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp)
        ) {
            // A downward drag on this column calls buttonState.onDismiss, the same callback as the
            // close icon, but only when isDraggable is true. Otherwise the column only fills the
            // width and has no gesture.
            Column(
                modifier = if (isDraggable) {
                    Modifier
                        .fillMaxWidth()
                        .draggableDown(
                            onDragDownAction = buttonState.onDismiss,
                        )
                } else {
                    Modifier.fillMaxWidth()
                }
            ) {
                Header(
                    icon = icon,
                    onDismissAction = buttonState.onDismiss,
                )
                // Spacing of 16, 4 and 24dp separates the header, title, description and button.
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = title.resolve(),
                    color = TutuTheme.colors.blackberry,
                    textAlign = TextAlign.Center,
                    style = TutuTextStyles.directBold20,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = description.resolve(),
                    color = TutuTheme.colors.blackberry,
                    textAlign = TextAlign.Center,
                    style = TutuTextStyles.roboto15,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The variant picks only the button style: OpenSettings gets the brand button and
                // Information the filled one. Both receive the same buttonText, and each calls its
                // variant's onActionButton.
                when (buttonState) {
                    is FilePermissionClickButtonsState.OpenSettings ->
                        OpenSettingsButton(
                            buttonState,
                            buttonText,
                        )

                    is FilePermissionClickButtonsState.Information ->
                        InformationButton(
                            buttonState,
                            buttonText,
                        )
                }
            }
        }
    }
}

/**
 * The icon and the close control overlap in one full-width box, so the icon stays horizontally
 * centred no matter how wide the close control is.
 */
@Composable
private fun Header(
    icon: Icon,
    onDismissAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.fillMaxWidth(),
    ) {
        // The image is decorative (null contentDescription). It is stretched into a 56dp square
        // and tinted with the rain colour, which replaces the icon's own colours.
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .size(56.dp),
            painter = icon.rememberPainter(),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(color = TutuTheme.colors.rain)
        )
        // The close control is pinned to the top-end corner and forwards the click to
        // onDismissAction.
        CloseIcon(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = { onDismissAction() },
        )
    }
}

/**
 * Renders a 48dp-high, full-width brand button that calls onActionButton from the OpenSettings
 * state.
 */
@Composable
private fun OpenSettingsButton(
    buttonState: FilePermissionClickButtonsState.OpenSettings,
    buttonText: TextUiModel,
) {
    TutuBrandButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        onClick = buttonState.onActionButton,
    ) {
        Text(text = buttonText.resolve())
    }
}

/**
 * Identical to OpenSettingsButton except that it uses the filled button style and takes the
 * Information state's onActionButton.
 */
@Composable
private fun InformationButton(
    buttonState: FilePermissionClickButtonsState.Information,
    buttonText: TextUiModel,
) {
    TutuFilledButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        onClick = buttonState.onActionButton,
    ) {
        Text(text = buttonText.resolve())
    }
}

/**
 * Sample content for the OpenSettings variant, with a warning icon and dragging turned off; both
 * callbacks do nothing.
 */
@Composable
private fun FilePermissionContentLayoutForRationalePreview() {
    FilePermissionContentLayout(
        isDraggable = false,
        icon = Icons.exclamation_mark_triangle,
        title = PlainText("Мы не можем загрузить документы без доступа к файлам"),
        description = PlainText("Разрешите доступ к файлам и медиа в настройках приложения"),
        buttonText = PlainText("Открыть настройки"),
        buttonState = FilePermissionClickButtonsState.OpenSettings(
            onActionButton = { },
            onDismiss = { },
        ),
    )
}

/**
 * Sample content for the Information variant, with a documents icon and dragging turned on, so the
 * drag-to-dismiss path is composed.
 */
@Composable
private fun FilePermissionContentLayoutForDescriptionPreview() {
    FilePermissionContentLayout(
        isDraggable = true,
        icon = Icons.docs_outline,
        title = PlainText("Нам нужен доступ к файлам, чтобы загрузить документы"),
        description = PlainText("Мы будем использовать разрешение только для сохранения документов и ни для чего больше"),
        buttonText = PlainText("Хорошо"),
        buttonState = FilePermissionClickButtonsState.Information(
            onActionButton = { },
            onDismiss = { },
        ),
    )
}
