/*
 * Fetches the screen's Dagger component from a HolderViewModel kept in the given
 * ViewModelStoreOwner. The holder factory runs only when that store has no holder yet, so later
 * calls on the same store reuse the same component.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.torbetra.feed.solution.di.feed.FeedScreenComponent
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory

/**
 * The holder is requested by its raw class, so its value comes back untyped and is cast to
 * FeedScreenComponent.
 */
class FeedFragmentBindHolderViewModel(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val fragment: FeedFragment
) : Function0<FeedScreenComponent> {

    /**
     * Возвращает экранный Dagger-компонент, хранящийся в [HolderViewModel].
     */
    override fun invoke(): FeedScreenComponent =
        ViewModelProvider(
            viewModelStoreOwner,
            viewModelFactory(FeedFragmentHolderViewModelFactory(fragment))
        ).get(HolderViewModel::class.java).value as FeedScreenComponent
}
