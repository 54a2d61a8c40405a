/*
 * Renders a hotel appeal card in Jetpack Compose: a rounded, tinted column holding a title, a
 * colored status badge and an optional description. HotelAppealBlock reads text and color
 * references from HotelAppealUiModel and resolves them during composition. It hands the badge to
 * the private Badge composable. The preview feeds a sample model in light and dark themes.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import ru.torbetra.design.R
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.presentation.order.hotel.model.HotelAppealUiModel

@Composable
fun HotelAppealBlock(
    model: HotelAppealUiModel,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background, so the fill takes the 12dp rounded corners; padding comes
    // last, so the content sits 16dp inside the tinted area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(TutuTheme.colors.fog)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.title.resolve(),
            color = TutuTheme.colors.blackberry,
            style = TutuTextStyles.paragraphS,
        )

        // The badge is always drawn; only the description below it is optional.
        Badge(
            model = model.badge,
            modifier = Modifier.padding(top = 8.dp)
        )

        // A null description draws nothing, so the card ends after the badge with no extra 16dp
        // gap.
        model.description?.let {
            Text(
                text = it.resolve(),
                modifier = Modifier.padding(top = 16.dp),
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.paragraphS,
            )
        }


    }
}

@Composable
private fun Badge(
    model: HotelAppealUiModel.BadgeUiModel,
    modifier: Modifier = Modifier,
) {
    // The background color comes from the model rather than the theme, so each status can pick its
    // own color, while the badge text keeps a fixed theme color.
    Box(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .background(model.color.resolve()),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = model.text.resolve(),
            modifier = Modifier
                .padding(
                    horizontal = 8.dp,
                    vertical = 4.dp
                ),
            color = TutuTheme.colors.icecream,
            style = TutuTextStyles.captionL,
        )
    }
}

/**
 * id and updateType are filled only to build the model; HotelAppealBlock never reads them.
 */
@PreviewLightDark
@Composable
private fun HotelAppealBlockPreview() {
    HotelAppealBlock(
        model = HotelAppealUiModel(
            title = PlainText("Обращение 128956465 от 12 янв 12:05"),
            description = PlainText("Оператор уже начал работать с вашим обращением. Пришлём ответ до 12 сен 12:00."),
            badge = HotelAppealUiModel.BadgeUiModel(
                color = ColorResource(R.color.tutu_kiwi),
                text = PlainText("В работе")
            ),
            id = "id",
            updateType = "updateType",
        )
    )
}
