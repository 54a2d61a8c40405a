/*
 * Renders a seat-selection info card inside a rounded banner with a title, an optional
 * description, an online-registration badge and services split into two equal-width columns.
 * AboutCard reads every value from AboutCardUiState and passes each column's list to
 * ServicesGroup, which emits one ServiceLabel per entry inside a LabelValueGroup. ServiceLabel is
 * an extension on LabelValueGroupContentScope, so it can only be called from inside that group's
 * content lambda. Nothing is remembered here, so the output depends only on the state passed in.
 */
package ru.torbetra.train.seats.presentation.seatsselection.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconColor
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.labelValueGroup.LabelValueGroupContentScope
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.train.seats.presentation.seatsselection.state.AboutCardUiState
import ru.torbetra.train.seats.presentation.seatsselection.state.AboutCardUiState.ServiceLabelUiState

@Composable
internal fun AboutCard(
    state: AboutCardUiState,
    modifier: Modifier = Modifier,
) {
    Banner(
        modifier = modifier,
        shape = PanelSize._600.shape(),
    ) {
        Column(
            modifier = Modifier.padding(top = 12.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Cell(
                modifier = Modifier.padding(horizontal = 16.dp),
                contrast = CellContrast.Small,
            ) {
                Text(
                    text = state.carType.resolve(),
                )
            }
            // Copying the nullable property into a local lets the null check smart-cast it. When
            // it is null, the description is skipped and the badge follows the title directly
            // after the spacer.
            val description = state.description
            if (description != null) {
                SemanticText(
                    text = description.resolve(),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = KiteTheme.colors.contentNeutralPrimary,
                    style = SemanticTextStyle.ParagraphM,
                )
            }
            // The two 8dp spacers and the badge's 4dp bottom padding leave 8dp above the badge and
            // 12dp before the services row.
            Spacer(Modifier.height(8.dp))
            OnlineRegistrationBadge(
                isOnlineRegistrationAvailable = state.isOnlineRegistrationAvailable,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 4.dp),
            )
            Spacer(Modifier.height(8.dp))
            // Both groups get weight 1f, so the width left after the 8dp gap is split evenly no
            // matter how long each list is. For example, a 328dp row gives each column 160dp, and
            // an empty list still takes its half.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                ServicesGroup(
                    services = state.firstColumnServices,
                    modifier = Modifier.weight(1f),
                )
                ServicesGroup(
                    services = state.secondColumnServices,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

@Composable
fun ServicesGroup(
    services: ImmutableList<ServiceLabelUiState>,
    modifier: Modifier = Modifier,
) {
    LabelValueGroup(
        modifier = modifier,
    ) {
        // Labels are drawn in list order, and an empty list leaves the group empty.
        services.forEach { state ->
            ServiceLabel(state = state)
        }
    }
}

@Composable
private fun LabelValueGroupContentScope.ServiceLabel(
    state: ServiceLabelUiState,
) {
    // The icon has no content description, so accessibility services announce only the name label.
    LabelValue(
        label = {
            Text(
                text = state.name.resolve(),
            )
        },
        leftIcon = {
            Icon(
                icon = state.icon,
                contentDescription = null,
                modifier = Modifier.size(RichIconSize._150.iconSize),
                tint = RichIconColor.Primary.tint,
            )
        },
    )
}
