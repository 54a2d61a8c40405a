/*
 * Serves as the creation function for the holder factory: it builds the screen's Dagger component
 * from the fragment's dependencies and wraps it in a HolderViewModel.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.di.feed.DaggerFeedScreenComponent
import ru.torbetra.feed.solution.di.feed.FeedScreenComponent
import ru.torbetra.foundation.solution.helper.HolderViewModel

/**
 * Фабрика, которая создаёт экранный Dagger-компонент и оборачивает его в [HolderViewModel].
 */
class FeedFragmentHolderViewModelFactory(
    private val fragment: FeedFragment
) : Function0<HolderViewModel<FeedScreenComponent>> {

    /**
     * Создаёт экранный Dagger-компонент для [FeedFragment] и возвращает его обёрнутым
     * в [HolderViewModel].
     */
    override fun invoke(): HolderViewModel<FeedScreenComponent> {
        // fragment.dependencies is read only when this runs, so the fragment must be able to
        // supply it at the moment the holder is first created.
        val component: FeedScreenComponent = DaggerFeedScreenComponent.builder()
            .feedScreenDependencies(fragment.dependencies)
            .build()
        return HolderViewModel(component)
    }
}
