/*
 * Draws a rounded, tinted card with a resolved title above a wrapping row of filter buttons, one
 * per entry of the model's filter list, in list order. Taps are not handled here: each button
 * forwards the tapped filter to the caller's callback. A preview builds twelve sample filters so
 * the wrapping can be seen.
 */
package ru.torbetra.feed.hotel_reviews.presentation.filters.topic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_reviews.presentation.filters.topic.model.TopicFilterListUiModel
import ru.torbetra.feed.hotel_reviews.presentation.filters.topic.model.TopicFilterUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TopicFilterList(
    model: TopicFilterListUiModel,
    onFilterClick: (TopicFilterUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Background is applied before padding, so the tint and rounded corners cover the padded area
    // as well.
    Column(
        modifier = modifier
            .background(TutuTheme.colors.icecream, RoundedCornerShape(16.dp))
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.title.resolve(),
            modifier = Modifier.padding(vertical = 4.dp, horizontal = 4.dp),
            color = TutuTheme.colors.halva,
            style = TutuTextStyles.roboto15
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Filter buttons are laid out without the minimum touch target padding
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            // With default arrangement the row adds no gap between buttons and starts a new line
            // whenever the next button does not fit the width.
            FlowRow {
                // Each click lambda captures its own filter, so the callback receives the tapped
                // item. An empty list leaves only the title and spacer in the card.
                model.filters.forEach { filter ->
                    FilterButton(
                        filter = filter,
                        onClick = { onFilterClick(filter) }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun TopicsFilterWidgetPreview() {
    val title = PlainText("Title")
    // The range 1..12 yields ids id1 to id12, and it % 5 == 0 marks only items 5 and 10 as
    // negative.
    val filters = (1..12).mapTo(immutableListBuilder<TopicFilterUiModel>()) {
        TopicFilterUiModel(
            id = "id$it",
            filter = "filter$it",
            text = PlainText("Some topic $it"),
            isChecked = it % 5 == 0,
            isEnabled = true
        )
    }.build()
    TopicFilterList(
        model = TopicFilterListUiModel(
            title = title,
            filters = filters
        ),
        onFilterClick = {}
    )
}
