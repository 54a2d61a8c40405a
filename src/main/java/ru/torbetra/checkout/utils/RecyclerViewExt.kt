/*
 * Recycler view helpers of the checkout lists: view holders to create ahead for each view type,
 * and a smooth scroll that brings an upsale item to the top of the list.
 */
package ru.torbetra.checkout.utils

import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.feed.solution.foundation.presentation.extensions.buildPrefetchingParamsForViewTypes
import ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher.ViewHolderPrefetchingParams

// viewsConfigOfViewTypes: view type to the number of its holders to create ahead.
fun buildPrefetchingParamsForViewTypes(
    adapter: RecyclerView.Adapter<*>,
    viewsConfigOfViewTypes: Map<Int, Int>,
): List<ViewHolderPrefetchingParams> = adapter.buildPrefetchingParamsForViewTypes(viewsConfigOfViewTypes)

fun RecyclerView.smoothScrollToUpsaleItem(position: Int) {
    smoothScrollToTopOfItemWithOffset(LinearSmoothScrollerWithOffset(context), position)
}
