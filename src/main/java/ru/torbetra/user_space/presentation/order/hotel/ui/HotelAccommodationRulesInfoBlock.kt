/*
 * Lays out hotel accommodation rules as a vertically scrollable column. A row shows the check-in
 * and check-out subtitle/content entries side by side, followed by an optional list of sections,
 * each drawn by SectionedContent. All data comes from one HotelAccommodationRulesUiModel, and the
 * only state the block keeps is its remembered scroll position. Spacing is fixed in dp. When the
 * section list is empty, the whole section area disappears, including its leading gap.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.SectionUiModel
import ru.torbetra.user_space.presentation.order.general.model.SubtitleWithContentUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.SectionedContent
import ru.torbetra.user_space.presentation.order.general.ui.content.SubtitleWithContent
import ru.torbetra.user_space.presentation.order.hotel.model.HotelAccommodationRulesUiModel

@Composable
internal fun HotelAccommodationRulesInfoBlock(
    model: HotelAccommodationRulesUiModel,
    modifier: Modifier = Modifier,
) {
    // verticalScroll is chained after the caller's modifier, so any size limits the caller sets
    // bound the scrolled viewport rather than the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // Check-in comes first and check-out second, with a fixed 40 dp gap between them. Both are
        // top-aligned, so entries of different heights don't shift either subtitle.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            SubtitleWithContent(
                model = model.checkInTime,
            )
            Spacer(modifier = Modifier.width(40.dp))
            SubtitleWithContent(
                model = model.checkOutTime,
            )
        }
        // With one section, like the preview's single entry, the output is a 16 dp gap and then
        // that section, with no trailing spacer. With three sections there is a leading gap plus
        // one gap between each pair, two in all.
        if (model.sectionedContent.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            model
                .sectionedContent
                .forEachIndexed { i, section ->
                    SectionedContent(model = section)
                    // Spacing only between sections, not after the last one
                    if (i != model.sectionedContent.lastIndex) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HotelAccommodationRulesInfoBlockPreview() {
    HotelAccommodationRulesInfoBlock(
        HotelAccommodationRulesUiModel(
            checkInTime = SubtitleWithContentUiModel(
                subtitle = PlainText("Заезд"),
                content = PlainText("c 15:00"),
            ),
            checkOutTime = SubtitleWithContentUiModel(
                subtitle = PlainText("Выезд"),
                content = PlainText("с 12:00"),
            ),
            sectionedContent = listOf(
                SectionUiModel(
                    subtitle = PlainText("Правила проживания"),
                    textBlocks = listOf(
                        PlainText("При заселении в отель необходимо предъявить паспорт и ваучер."),
                    ),
                ),
            ),
        ),
    )
}
