/*
 * Renders a BottomSheetDialogLayout with a PlainText title, an enabled right button, a close
 * action, and the single-Text ColumnScope body defined beside it as its content.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.ui.content.BottomSheetDialogLayout

/**
 * The button and close handlers are empty lambdas, so tapping either one has no effect here.
 */
internal val ComposableSingletonsBottomSheetDialogLayoutKt2: @Composable () -> Unit = {
            BottomSheetDialogLayout(
                title = PlainText("BottomSheet"),
                closeIconState = ClickableButtonState.Enabled(
                    value = { },
                ),
                onDragDownAction = { },
                content = BottomSheetDialogLayoutSampleContent,
            )
        }
