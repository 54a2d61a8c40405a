/*
 * Draws an informer popup from an InformerPopup model. The top band has a drag handle over a title
 * header with a close button, and below it a body shows an optional subtitle, HTML text, groups of
 * entrance parameters, a legal note and action buttons. InformerPopup stacks these sections.
 * EntranceParam and EntranceItem lay out each parameter group, and Header and DragHandle draw the
 * top band. No state is kept here: close and button clicks go straight to the caller's callbacks,
 * and each button click passes the clicked InformerButton back.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.foundation.ext.toHtmlAnnotatedString
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.feature.informers.domain.model.InformerPopup
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * Stateless entry point. The caller owns the popup data and decides what closing or a button
 * action means. Every body section ends with its own spacer, so the gaps stay even whichever
 * optional sections are skipped.
 */
@Composable
internal fun InformerPopup(
    popup: InformerPopup,
    onCloseClicked: () -> Unit,
    onButtonClicked: (InformerButton) -> Unit,
    modifier: Modifier = Modifier
) {
    // One value serves as both the body's outer padding and the usual gap after each section.
    val spacing = 16.dp
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The Box overlays DragHandle and Header, both aligned TopCenter, so the handle sits at
        // the top of the header's 60dp band instead of adding height above it.
        Box(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter
        ) {
            DragHandle()
            Header(title = popup.title, onCloseClicked = onCloseClicked)
        }
        // The body scrolls with its own scroll state, apart from the top band, so long content
        // moves under a header that stays in place.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(spacing)
        ) {
            // isBlank skips both the text and its spacer for empty or whitespace-only strings. The
            // subtitle gets a tighter 8dp gap because it introduces the text below it.
            if (!popup.subtitle.isBlank()) {
                Text(text = popup.subtitle, style = TutuTextStyles.directBold15)
                Spacer(modifier = Modifier.size(8.dp))
            }
            if (!popup.text.isBlank()) {
                // Only this field is parsed as HTML through toHtmlAnnotatedString. Subtitle and
                // legal text are shown as plain strings.
                Text(text = popup.text.toHtmlAnnotatedString(), style = TutuTextStyles.roboto15)
                Spacer(modifier = Modifier.size(spacing))
            }
            // Each group is followed by a 16dp gap, and an empty list adds nothing.
            for (param in popup.entranceParams) {
                EntranceParam(param = param)
                Spacer(modifier = Modifier.size(spacing))
            }
            // The legal note is set off in a rounded fog-colored box with 12dp inner padding and
            // the secondary halva text color.
            if (!popup.legalText.isBlank()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = TutuTheme.colors.fog,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(12.dp),
                    text = popup.legalText,
                    style = TutuTextStyles.roboto15,
                    color = TutuTheme.colors.halva
                )
                Spacer(modifier = Modifier.size(spacing))
            }
            // Every button is drawn with the same TutuBrandButton look, and clicking one hands
            // that exact InformerButton to onButtonClicked.
            for (button in popup.buttons) {
                TutuBrandButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onButtonClicked(button) }
                ) {
                    Text(
                        text = button.text.value,
                        style = TutuTextStyles.direct15,
                        color = TutuTheme.colors.icecream
                    )
                }
                // The last button also gets this spacer, so together with the column's 16dp
                // padding there is 32dp below it.
                Spacer(modifier = Modifier.size(spacing))
            }
        }
    }
}

/**
 * Shows a group title, then its items, with 12dp between every pair of items.
 */
@Composable
private fun EntranceParam(param: InformerPopup.EntranceParam, modifier: Modifier = Modifier) {
    val spacing = 12.dp
    Column(
        modifier = modifier
    ) {
        Text(text = param.title.value, style = TutuTextStyles.directBold15)
        Spacer(modifier = Modifier.size(spacing))
        param.items.forEachIndexed { index, item ->
            EntranceItem(item = item)
            // Spacers go only between items, so three items get two spacers and a single item
            // (index 0 equals lastIndex 0) gets none. The caller adds the gap after the group.
            if (index != param.items.lastIndex) {
                Spacer(modifier = Modifier.size(spacing))
            }
        }
    }
}

/**
 * Shows one icon-and-text row, with the icon aligned to the top of the two text lines.
 */
@Composable
private fun EntranceItem(item: InformerPopup.EntranceParam.Item, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        // Outside preview, Coil loads iconUrl asynchronously and falls back to the warning
        // triangle if loading fails.
        Icon(
            // Remote icons are not loaded in preview mode
            painter = if (LocalInspectionMode.current) {
                rememberPainter(Icons.exclamation_mark_triangle)
            } else {
                rememberAsyncImagePainter(
                    model = item.iconUrl,
                    error = rememberPainter(Icons.exclamation_mark_triangle)
                )
            },
            contentDescription = "",
            modifier = Modifier
                .requiredSize(32.dp)
                .background(color = TutuTheme.colors.fog, shape = CircleShape)
                .padding(4.dp),
        )
        // The start padding keeps the text 12dp clear of the icon. The title uses the regular
        // color, the detail text the muted halva color.
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(text = item.title.value, style = TutuTextStyles.roboto15)
            Text(text = item.text.value, style = TutuTextStyles.roboto13, color = TutuTheme.colors.halva)
        }
    }
}

/**
 * The header is a fixed 60dp band with the title at the start, the close button at the end and a
 * divider along the bottom.
 */
@Composable
private fun Header(modifier: Modifier = Modifier, title: String, onCloseClicked: () -> Unit) {
    // requiredHeight holds the band at 60dp even if the parent passes tighter constraints.
    Box(
        modifier
            .fillMaxWidth()
            .requiredHeight(60.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The title is aligned to the start with horizontal padding, overriding the Box's
        // CenterEnd default, which the close button keeps.
        Text(
            title,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 16.dp),
            style = TutuTextStyles.directBold17
        )
        // onCloseClicked is passed straight through, and the button keeps an 8dp inset from the
        // end edge.
        IconButton(
            modifier = Modifier.padding(end = 8.dp),
            onClick = onCloseClicked
        ) {
        }
        // The divider sits at the bottom edge and separates the fixed band from the scrolling
        // body.
        Divider(
            modifier = Modifier.align(Alignment.BottomCenter),
            color = TutuTheme.colors.cloud,
            thickness = 1.dp
        )
    }
}

/**
 * Draws a rounded 32x4dp pill.
 */
@Composable
private fun DragHandle(
    modifier: Modifier = Modifier
) {
    // The padding comes before size, so the layout takes 12dp of height (4 + 4 + 4) while the
    // background fills only the inner 4dp pill.
    Box(
        modifier
            .padding(vertical = 4.dp)
            .size(width = 32.dp, height = 4.dp)
            .background(color = TutuTheme.colors.cloud, shape = RoundedCornerShape(16.dp))
    )
}

/**
 * The preview builds sample data with two filled buttons and three entrance groups, the first
 * having two items and the others one, to exercise the spacing rules.
 */
@Preview
@Composable
private fun ContentPreview() {
    val buttons = arrayListOf(
        InformerButton(
            "id",
            InformerButton.Style.FILLED,
            "open url".nonEmpty,
            InformerButton.Action.OpenDeeplink("a".nonEmpty)
        ),
        InformerButton(
            "id2",
            InformerButton.Style.FILLED,
            "another button".nonEmpty,
            InformerButton.Action.OpenDeeplink("a".nonEmpty)
        )
    )
    val entranceParams = arrayListOf(
        InformerPopup.EntranceParam(
            "Ограничения COVID-19".nonEmpty,
            arrayListOf(
                InformerPopup.EntranceParam.Item(
                    "ПЦР-тест".nonEmpty,
                    "Не требуется".nonEmpty,
                    ""
                ),
                InformerPopup.EntranceParam.Item(
                    "Карантин по прибытии".nonEmpty,
                    "Не требуется".nonEmpty,
                    ""
                )
            )
        ),
        InformerPopup.EntranceParam(
            "Визовые ограничения".nonEmpty,
            arrayListOf(
                InformerPopup.EntranceParam.Item(
                    "Шенгенская виза".nonEmpty,
                    "Не требуется".nonEmpty,
                    ""
                )
            )
        ),
        InformerPopup.EntranceParam(
            "Особые условия".nonEmpty,
            arrayListOf(
                InformerPopup.EntranceParam.Item(
                    "Ограничения для мужчин".nonEmpty,
                    "Запрещен въезд мужчинам моложе 65 лет".nonEmpty,
                    ""
                )
            )
        )
    )
    val popup = InformerPopup(
        "Ограничения на въезд туристов",
        "Общая информация",
        "Въезд во Францию осуществляется \u2028по краткосрочной визе, выданной консульскими службами страны. \u2028При наличии действующей шенгенской визы другого государства ее необходимо аннулировать. Заграничный паспорт должен быть действителен в течение трех месяцев после возвращения туриста в Россию.",
        "Для уточнения информации обратитесь \u2028в консульство или визовый центр страны посещения",
        buttons,
        entranceParams
    )
    // A background is set here because the popup draws none of its own outside the legal note.
    InformerPopup(
        popup = popup,
        onCloseClicked = {},
        onButtonClicked = {},
        modifier = Modifier.background(TutuTheme.colors.icecream)
    )
}
