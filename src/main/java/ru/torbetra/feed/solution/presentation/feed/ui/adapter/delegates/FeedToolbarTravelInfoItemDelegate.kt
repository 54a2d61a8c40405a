/*
 * Shows a toolbar row of travel info text through an adapter delegate, setting the text and a tap
 * handler on the root view each time an item is bound.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemToolbarTravelInfoBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedToolbarTravelInfoItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

fun feedToolbarTravelInfoItemDelegate(onClick: () -> Unit) =
    adapterDelegateViewBinding<FeedToolbarTravelInfoItem, ListItem, FdsnItemToolbarTravelInfoBinding>(
        viewBinding = {
                layoutInflater: LayoutInflater, parent: ViewGroup ->
            FdsnItemToolbarTravelInfoBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        bind {
            with(binding.root) {
                setText(item.text)
                // The handler is set again on every bind and takes no argument, so a tap never
                // says which item was tapped.
                setOnClickListener { onClick.invoke() }
            }
        }
    }
