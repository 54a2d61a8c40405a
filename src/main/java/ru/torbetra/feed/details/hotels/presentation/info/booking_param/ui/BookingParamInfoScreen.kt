/*
 * Renders a booking-parameter info sheet: the sheet layout supplies the title and dismiss
 * handling, then the content is drawn as a table or as text paragraphs, followed by any
 * disclaimers.
 */
package ru.torbetra.feed.details.hotels.presentation.info.booking_param.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.TextTable
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.DismissibleTutuBottomSheetDialogLayout

@Composable
internal fun BookingParamInfoScreen(
    info: BookingParam.Info,
    onDismiss: () -> Unit,
) {
    DismissibleTutuBottomSheetDialogLayout(info.title, onDismiss) {
        // Content kinds other than Table and Text draw nothing, but the disclaimers below are
        // still shown.
        when (val content = info.content) {
            is BookingParam.Info.Content.Table -> {
                // The first row holds the column headers and the others the rows. Converted to
                // immutable lists and remembered per content, so the conversion reruns only when
                // the content object changes and Compose can treat the arguments as stable.
                val colHeaders = remember(content) { content.values.firstOrNull().orEmpty().toImmutableList() }
                val rowTexts = remember(content) { content.values.drop(1).map { it.toImmutableList() }.toImmutableList() }
                TextTable(
                    colHeaders,
                    rowTexts,
                    Modifier,
                    { Spacer(Modifier.height(8.dp)) },
                    {
                        // Each row separator takes 16 dp of spacing plus the divider's own
                        // thickness.
                        Spacer(Modifier.height(8.dp))
                        Divider(color = TutuTheme.colors.cloud)
                        Spacer(Modifier.height(8.dp))
                    },
                )
            }
            is BookingParam.Info.Content.Text -> {
                // Each string becomes its own Text; an empty list draws nothing here.
                content.values.forEach { Text(it, style = TutuTextStyles.roboto15) }
            }
            else -> Unit
        }

        // The 16 dp gap is added only when disclaimers exist, so an empty list leaves no trailing
        // space.
        if (info.disclaimers.isNotEmpty()) Spacer(Modifier.height(16.dp))
        info.disclaimers.forEach { Text(it, style = TutuTextStyles.roboto15) }
    }
}
