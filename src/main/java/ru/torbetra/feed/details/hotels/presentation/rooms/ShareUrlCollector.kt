/*
 * Collects share-URL effects from a flow and hands each URL to the shareText helper, using the
 * Context given at construction.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.details.hotels.extension.shareText
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenEffect

internal class ShareUrlCollector(
  private val context: Context,
) : FlowCollector<RoomsScreenEffect.ShareUrl> {
  override suspend fun emit(value: RoomsScreenEffect.ShareUrl) {
    context.shareText(value.url)
  }
}
