/*
 * Dagger component that builds one map flow from host-supplied dependencies and the bindings in
 * HotelDetailsMapFlowModule, under a single solution scope. Callers use the companion create
 * instead of the generated factory.
 */
package ru.torbetra.feed.details.hotels.solution.map

import dagger.Component
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    dependencies = [HotelDetailsMapFlowDependencies::class],
    modules = [HotelDetailsMapFlowModule::class]
)
internal interface HotelDetailsMapFlowComponent {

    fun getFlow(): Solution.Flow<Nothing, HotelDetailsMapFlowOutput>

    @Component.Factory
    fun interface Factory {

        fun create(dependencies: HotelDetailsMapFlowDependencies): HotelDetailsMapFlowComponent
    }

    companion object {

        /**
         * Each call builds a new component, so solution-scoped bindings are shared only inside
         * that one flow instance.
         */
        fun create(dependencies: HotelDetailsMapFlowDependencies): HotelDetailsMapFlowComponent =
            DaggerHotelDetailsMapFlowComponent.factory().create(dependencies)
    }
}
