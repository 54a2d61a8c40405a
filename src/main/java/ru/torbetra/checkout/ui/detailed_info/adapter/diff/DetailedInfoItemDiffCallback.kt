/*
 * Registers, for each detailed-info item type, a type test paired with identity and content
 * comparison functions in the inherited comparator lists. The registration order follows the init
 * block, and each lambda is typed for one item class.
 */
package ru.torbetra.checkout.ui.detailed_info.adapter.diff

import ru.torbetra.checkout.ui.detailed_info.model.item.DetailedInfoAutoPayLaterItem
import ru.torbetra.checkout.ui.detailed_info.model.item.DetailedInfoButtonItem
import ru.torbetra.checkout.ui.detailed_info.model.item.DetailedInfoParagraphItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

class DetailedInfoItemDiffCallback : SimpleDiffCallback<ListItem>() {

  init {
    // Two paragraphs count as the same item when their content matches, even if other fields
    // differ.
    addItemComparator<DetailedInfoParagraphItem>(
      isTheSame = { oldItem, newItem -> oldItem.content == newItem.content },
      isTheSameContent = DetailedInfoParagraphItem::equals,
    )

    addItemComparator<DetailedInfoButtonItem>(
      isTheSame = { oldItem, newItem -> oldItem.title == newItem.title },
      isTheSameContent = DetailedInfoButtonItem::equals,
    )

    // Any two auto-pay-later items are treated as the same item, so only their content comparison
    // decides whether a change is reported.
    addItemComparator<DetailedInfoAutoPayLaterItem>(
      isTheSame = { _, _ -> true },
      isTheSameContent = DetailedInfoAutoPayLaterItem::equals,
    )
  }

  // Registers item, content and payload handling for items of type T; the payload provider always yields true.
  @Suppress("UNCHECKED_CAST")
  private inline fun <reified T : ListItem> addItemComparator(
    noinline isTheSame: (T, T) -> Boolean,
    noinline isTheSameContent: (T, Any?) -> Boolean,
  ) {
    // The casts below are unchecked; each stored lambda expects T, so it may only receive items
    // for which this test is true.
    val isItem: (ListItem) -> Boolean = { item -> item is T }
    itemComparators.add(isItem to (isTheSame as (ListItem, ListItem) -> Boolean))
    contentComparators.add(isItem to (isTheSameContent as (ListItem, ListItem) -> Boolean))
    payloadProviders.add(isItem to { _: ListItem, _: ListItem -> true })
  }
}
