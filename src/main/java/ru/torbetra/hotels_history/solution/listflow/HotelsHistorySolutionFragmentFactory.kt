/*
 * Lets the fragment manager create the hotels history list screen, which needs dependencies in its
 * constructor.
 */
package ru.torbetra.hotels_history.solution.listflow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import dagger.Lazy

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.hotels_history.di.solution.list.HotelsHistoryListScreenDependencies
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListFragment

@SolutionScope
class HotelsHistorySolutionFragmentFactory @Inject constructor(
    private val hotelsHistoryListScreenDependencies: Lazy<HotelsHistoryListScreenDependencies>
) : FragmentFactory() {

    /**
     * The dependencies are fetched from the Dagger Lazy only when the list fragment is first
     * built. Any other class name goes to the default factory, which requires a no-argument
     * constructor.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
        HotelsHistoryListFragment::class.java.name -> HotelsHistoryListFragment(hotelsHistoryListScreenDependencies.get())
        else -> super.instantiate(classLoader, className)
    }
}
