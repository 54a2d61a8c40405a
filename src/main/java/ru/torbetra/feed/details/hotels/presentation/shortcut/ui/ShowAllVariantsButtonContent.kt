package ru.torbetra.feed.details.hotels.presentation.shortcut.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.torbetra.feed.details_hotel.R

/** Button content: centered "show all variants" label. */
internal val ShowAllVariantsButtonContent: @Composable RowScope.() -> Unit = {
  Text(
      text = stringResource(R.string.fddh_show_all_variants_label),
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center,
  )
}
