/*
 * Creates the map and street view fragments with their screen dependencies. Those dependencies are
 * resolved lazily, only when the fragment is actually created. Any other class name falls back to
 * the default FragmentFactory behaviour.
 */
package ru.torbetra.feed.details.hotels.solution.map

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenDependencies
import ru.torbetra.feed.details.hotels.presentation.map.ui.HotelDetailsMapFragment
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewFragment
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenDependencies
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelDetailsMapFlowFragmentFactory @Inject constructor(
    private val hotelDetailsMapScreenDependencies: Lazy<HotelDetailsMapScreenDependencies>,
    private val streetViewScreenDependencies: Lazy<StreetViewScreenDependencies>
) : FragmentFactory() {

    /**
     * The keys are fully qualified class names, because that is the className the fragment manager
     * passes to instantiate.
     */
    private val delegates: Map<String, () -> Fragment?> = mapOf(
        HotelDetailsMapFragment::class.java.name to {
            HotelDetailsMapFragment(dependencies = hotelDetailsMapScreenDependencies.get())
        },
        StreetViewFragment::class.java.name to {
            StreetViewFragment(dependencies = streetViewScreenDependencies.get())
        }
    )

    /**
     * Lets callers check whether this factory handles a class name before handing instantiation to
     * it.
     */
    fun canInstantiate(className: String): Boolean = delegates[className] != null

    /**
     * A name missing from delegates, for example any other fragment class, goes to
     * FragmentFactory.instantiate. That method creates the fragment by reflection through its
     * no-argument constructor.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        delegates[className]?.invoke() ?: super.instantiate(classLoader, className)
}
