/*
 * Lays out the category options in a top-aligned column with one HotelStoriesCategoryItem per
 * category, and reports a row's selection to onSelect with that category. Each unselected row gets
 * a remembered lambda keyed on onSelect and the category, so the row keeps the same callback while
 * both stay equal. The selected row gets null. The preview keeps its own isSelected state and
 * flips it on each select.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.HotelStoriesCategoryListItem
import ru.torbetra.foundation.presentation.model.resolve

@Composable
fun HotelStoriesCategoryList(
    categories: ImmutableList<HotelStoriesCategoryListItem>,
    onSelect: (HotelStoriesCategoryListItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        categories.forEach { category ->
            // An already selected category gets no selection callback
            val onItemSelect = if (category.isSelected.not()) {
                remember(onSelect, category) { { onSelect(category) } }
            } else {
                null
            }

            // Keying by id keeps each row's composition state and inflated view attached to the
            // same category when the list is reordered, or when items are added or removed.
            key(category.id) {
                HotelStoriesCategoryItem(
                    title = category.title.resolve(),
                    isSelected = category.isSelected,
                    modifier = Modifier.fillMaxWidth(),
                    onSelect = onItemSelect,
                )
            }
        }
    }
}

@Preview
@Composable
private fun HotelStoriesCategoryItemPreview() {
    var isSelected by remember { mutableStateOf(false) }

    HotelStoriesCategoryItem(
        title = "Category",
        isSelected = isSelected,
        onSelect = { isSelected = isSelected.not() }
    )
}
