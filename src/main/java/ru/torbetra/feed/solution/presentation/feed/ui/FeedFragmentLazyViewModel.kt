/*
 * Obtains FeedViewModel from the given ViewModelStoreOwner and creates it through the fragment's
 * component only when the store holds none, so repeated calls return the stored instance.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory

/**
 * The first call must come after fragment.component can be read, because creating the view model
 * goes through it.
 */
class FeedFragmentLazyViewModel(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val fragment: FeedFragment
) : Function0<FeedViewModel> {

    /**
     * Возвращает экранную [FeedViewModel], созданную экранным Dagger-компонентом.
     */
    override fun invoke(): FeedViewModel = ViewModelProvider(
        viewModelStoreOwner,
        viewModelFactory(FeedFragmentComponentViewModelFactory(fragment))
    ).get(FeedViewModel::class.java)
}
