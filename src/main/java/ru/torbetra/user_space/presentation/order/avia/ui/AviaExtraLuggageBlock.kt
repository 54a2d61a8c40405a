/*
 * Renders an avia order's extra-luggage section: a header from the model's title, then a
 * label-value group holding an optional markdown description and an optional button that passes
 * taps to the caller's callback. Each optional part appears only when its model field is non-null.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.FlexButton
import ru.torbetra.kite.button.FlexButtonSize
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.order.avia.model.AviaExtraLuggageUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.GeneralInfoField
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeaderKite
import ru.torbetra.user_space.presentation.base.ui.defaults.rememberMarkdownSettings
import ru.torbetra.user_space.presentation.base.ui.markdown.MarkdownTextBlock

/**
 * Holds no state, and its only tap target, the button, just invokes onMoreDetailsClick, so any
 * reaction to it belongs to the caller.
 */
@Composable
internal fun AviaExtraLuggageBlock(
    model: AviaExtraLuggageUiModel,
    modifier: Modifier = Modifier,
    onMoreDetailsClick: () -> Unit,
) {
    // Children sit 4 dp apart, giving that gap between the header and the group beneath it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        GeneralHeaderKite(model.title.resolve())
        Column(modifier = Modifier) {
            LabelValueGroup {
                // A null description leaves out the markdown field entirely rather than drawing an
                // empty slot.
                model.description?.let { description ->
                    GeneralInfoField({
                        MarkdownTextBlock(
                            text = description,
                            settings = rememberMarkdownSettings(),
                        )
                    })
                }

                // When linkText is null no button is drawn, so onMoreDetailsClick can never fire.
                model.linkText?.let { linkText ->
                    FlexButton(
                        size = FlexButtonSize._500,
                        onClick = onMoreDetailsClick
                    ) {
                        Text(linkText.resolve())
                    }
                }
            }
        }
    }
}
