/*
 * Builds the activity-level Dagger graph for TrainSeatsActivity. The create helper takes the
 * OkHttp client factory, the server type provider, the locale provider and analytics from the core
 * component reached through the Context. It wraps them in TrainSeatsActivityDependencies and binds
 * the solution config. The activity then calls inject to fill its fields. Objects under
 * TrainSeatsActivityScope live as long as the returned component.
 */
package ru.torbetra.train.seats.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.train.seats.presentation.TrainSeatsActivity
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

@TrainSeatsActivityScope
@Component(
    modules = [TrainSeatsActivityModule::class],
    dependencies = [TrainSeatsActivityDependencies::class],
)
interface TrainSeatsActivityComponent {

    /**
     * Fills the activity's injectable members. The activity must call this before it uses them.
     */
    fun inject(activity: TrainSeatsActivity)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: TrainSeatsSolutionConfig,
            dependencies: TrainSeatsActivityDependencies,
        ): TrainSeatsActivityComponent
    }

    companion object {

        fun create(
            config: TrainSeatsSolutionConfig,
            context: Context,
        ): TrainSeatsActivityComponent {
            // The passed Context must be able to reach the core component through
            // getTutuCoreComponent, since all four dependencies come from it.
            val tutuCoreComponent = context.getTutuCoreComponent()
            return DaggerTrainSeatsActivityComponent
                .factory()
                .create(
                    config = config,
                    dependencies = TrainSeatsActivityDependencies(
                        okHttpClientFactory = tutuCoreComponent.okHttpClientFactory,
                        serverTypeProvider = tutuCoreComponent.serverTypeProvider,
                        localeProvider = tutuCoreComponent.localeProvider,
                        analytics = tutuCoreComponent.analytics,
                    )
                )
        }
    }
}
