package ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Gives the RecyclerView a pool filled ahead with view holders of the given types, so the first
 * screen binds without inflating. Holders are made on the main thread one at a time, yielding
 * between them so that the screen stays responsive.
 */
fun RecyclerView.setPrefetchRecyclerViewPool(
    lifecycleScope: CoroutineScope,
    prefetchingParams: List<ViewHolderPrefetchingParams>,
) {
    val pool = RecyclerView.RecycledViewPool()
    setRecycledViewPool(pool)
    lifecycleScope.launch {
        prefetchingParams.forEach { params ->
            pool.setMaxRecycledViews(params.viewType, params.count)
            repeat(params.count) {
                yield()
                pool.putRecycledView(params.viewHolderProducer(this@setPrefetchRecyclerViewPool, params.viewType))
            }
        }
    }
}
