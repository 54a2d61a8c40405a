/*
 * Draws one topic filter as an outline button inside a padded clickable Box, with both wired to
 * the same onClick. isChecked picks the colors and transition length from FilterButtonDefaults.
 * isEnabled gates clicks on both layers and dims the label.
 */
package ru.torbetra.feed.hotel_reviews.presentation.filters.topic.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuOutlineButton
import ru.torbetra.feed.hotel_reviews.presentation.filters.topic.model.TopicFilterUiModel
import ru.torbetra.foundation.presentation.model.resolve

@Composable
fun FilterButton(filter: TopicFilterUiModel, onClick: () -> Unit) {
    // Shared by the Box and the button, so a press in the 4 dp margin also drives the button's
    // pressed state. remember keeps one instance across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The label color depends only on isEnabled, regardless of isChecked: full curacao when
    // enabled, curacao at ContentAlpha.disabled otherwise.
    val contentColor = TutuTheme.colors.curacao.takeIf { filter.isEnabled }
        ?: TutuTheme.colors.curacao.copy(alpha = ContentAlpha.disabled)

    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = filter.isEnabled,
                role = Role.Button,
                onClickLabel = null,
                onClick = onClick
            )
            .padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        TutuOutlineButton(
            onClick = onClick,
            enabled = filter.isEnabled,
            interactionSource = interactionSource,
            size = FilterButtonDefaults.size(),
            colors = FilterButtonDefaults.colors(filter.isChecked),
            content = {
                Text(
                    text = filter.text.resolve(), maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    color = contentColor
                )
            }
        )
    }

}

/**
 * Tween lengths in milliseconds that FilterButtonDefaults passes to FilterButtonColors for checked
 * and unchecked chips.
 */
internal const val CHECKED_DURATION = 50
internal const val UNCHECKED_DURATION = 100
