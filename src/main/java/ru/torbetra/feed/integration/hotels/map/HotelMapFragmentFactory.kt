/*
 * Lets the activity's fragment manager build the hotel details container fragment with injected
 * config and dependencies, where the default needs a no-argument constructor.
 */
package ru.torbetra.feed.integration.hotels.map

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import ru.torbetra.feed.details.hotels.solution.HotelDetailsFlowFactory
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowContainerFragment
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowConfig
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowDependencies
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelMapFragmentFactory @Inject constructor(
    private val config: HotelDetailsMapFlowConfig,
    private val dependencies: HotelDetailsMapFlowDependencies,
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            HotelDetailsFlowContainerFragment::class.java.name -> {
                // The container is created as a map flow. The same path is taken when the manager
                // restores the fragment by its saved class name.
                HotelDetailsFlowFactory.makeMapFlow(dependencies, config)
            }

            else -> {
                // Other classes use default reflective instantiation.
                super.instantiate(classLoader, className)
            }
        }
    }
}
