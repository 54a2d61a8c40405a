/*
 * Renders three search parameters, check-in date, check-out date and guest count, each as a plain
 * prefix followed by a clickable value in an accent color. SearchForm sets the shared text style
 * and builds each parameter through SearchParam. It binds a SearchFormParam constant into each
 * click callback, so the caller learns which parameter was tapped. The preview wraps the sample
 * content in TutuTheme.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.clickableElement
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormParam
import ru.torbetra.feed.details_hotel.R

/**
 * Поисковая форма (даты и число гостей).
 *
 * @param checkInDate Дата заезда.
 * @param checkOutDate Дата выезда.
 * @param guestsNumber Описание количества гостей.
 * @param onParamClick Функция, обрабатывающая нажатие на параметры поисковой формы.
 * @param modifier Объект встраиваемых модификаторов компонента.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchForm(
    checkInDate: String,
    checkOutDate: String,
    guestsNumber: String,
    onParamClick: (SearchFormParam) -> Unit,
    modifier: Modifier = Modifier
) {
    // Providing the style at this level lets both texts of every SearchParam inherit it without
    // passing it down.
    CompositionLocalProvider(LocalTextStyle provides TutuTextStyles.roboto15) {
        // FlowRow moves a parameter to the next line when the width runs out, so it is wrapped
        // rather than squeezed.
        FlowRow(modifier = modifier) {
            // The remember keyed on onParamClick keeps the same lambda across recompositions while
            // the handler is unchanged, so SearchParam does not get a new callback each time; a
            // new handler rebuilds it.
            SearchParam(
                prefix = stringResource(R.string.fddh_hotel_details_search_form_check_in_date_prefix),
                text = checkInDate,
                onClick = remember(onParamClick) { { onParamClick(SearchFormParam.CheckInDate) } }
            )
            SearchParam(
                prefix = stringResource(R.string.fddh_hotel_details_search_form_check_out_date_prefix),
                text = checkOutDate,
                onClick = remember(onParamClick) { { onParamClick(SearchFormParam.CheckOutDate) } }
            )
            SearchParam(
                prefix = stringResource(R.string.fddh_hotel_details_search_form_passengers_prefix),
                text = guestsNumber,
                onClick = remember(onParamClick) { { onParamClick(SearchFormParam.Guests) } }
            )
        }
    }
}

/**
 * Параметр формы: префикс и кликабельное значение.
 */
@Composable
private fun SearchParam(
    prefix: String,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The prefix keeps the inherited content color and takes no clicks; only the value below
        // reacts to taps.
        Text(text = prefix)
        // The accent color is provided only around the value, so it does not reach the prefix.
        CompositionLocalProvider(LocalContentColor provides TutuTheme.colors.curacao) {
            Text(
                text = text,
                modifier = Modifier.clickableElement(onClick)
            )
        }
    }
}

/**
 * Предпросмотр поисковой формы.
 */
@Preview
@Composable
fun SearchFormPreview() {
    // Wrapping the sample content in TutuTheme gives it the theme that SearchParam reads its value
    // color from.
    TutuTheme(content = SearchFormPreviewContent)
}
