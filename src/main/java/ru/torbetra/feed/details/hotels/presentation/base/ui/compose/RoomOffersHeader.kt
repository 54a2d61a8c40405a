/*
 * Lays out the header above a room offer list: the title in a bold 20 style, a 4 dp gap and the
 * search form sit inside the caller's content padding, and the optional shortcuts follow below.
 * The shortcuts are placed outside that padded column and receive the same padding, so they decide
 * for themselves how to apply it.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles

@Composable
fun RoomOffersHeader(
    title: @Composable () -> Unit,
    searchForm: @Composable () -> Unit,
    shortcuts: @Composable ((PaddingValues) -> Unit)?,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(vertical = 0.dp, horizontal = 0.dp),
) {
    Column(
        modifier = modifier,
    ) {
        Column(modifier = Modifier.padding(contentPadding)) {
            // Text inside the title slot that reads LocalTextStyle picks up directBold20 without
            // setting its own style.
            CompositionLocalProvider(
                LocalTextStyle provides TutuTextStyles.directBold20
            ) {
                title()
            }
            Spacer(modifier = Modifier.height(4.dp))
            searchForm()
        }
        // When shortcuts is null, nothing is drawn below the search form.
        shortcuts?.invoke(contentPadding)
    }
}
