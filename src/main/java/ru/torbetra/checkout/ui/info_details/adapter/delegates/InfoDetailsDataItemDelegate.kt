/*
 * Builds the list adapter delegate that shows an InfoDetailsDataItem as one text view, turning its
 * resolved text into link spans that pass each tapped link string to onLinkClicked.
 */
package ru.torbetra.checkout.ui.info_details.adapter.delegates

import android.text.method.LinkMovementMethod
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemInfoDetailsDataBinding
import ru.torbetra.checkout.ui.info_details.model.item.InfoDetailsDataItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.design.TextWithLinksFormatter
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve

internal fun infoDetailsDataItemDelegate(
    onLinkClicked: (String) -> Unit
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<InfoDetailsDataItem, CosnItemInfoDetailsDataBinding>(
    CosnItemInfoDetailsDataBinding::inflate,
) {
    with(binding.root) {
        // Set outside bind, so it is not reapplied on every bind; without it the link spans would
        // not react to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
    bind {
        binding.root.text = TextWithLinksFormatter.format(
            item.text.resolve(context).toString(),
            onLinkClicked,
        )
    }
}
