/*
 * Builds the activity-level Dagger graph for the preorder details screen. The companion create
 * pulls core services from the app's core component, packs them into a
 * TrainPreorderDetailsActivityDependencies and hands that, with the screen config, to the
 * generated factory. The resulting graph injects the activity. It also exposes the scoped Gson and
 * TrainPreorderDetailsIO, so a caller holding this component sees the same objects the fragments
 * receive.
 */
package ru.torbetra.train.preorder_details.details.di

import android.content.Context

import com.google.gson.Gson

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.train.preorder_details.details.ui.TrainPreorderDetailsActivity
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsConfig
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO

@PreorderDetailsActivityScope
@Component(
    modules = [TrainPreorderDetailsActivityModule::class],
    dependencies = [TrainPreorderDetailsActivityDependencies::class]
)
interface TrainPreorderDetailsActivityComponent {

    val gson: Gson
    /**
     * The same scoped instance that the fragment factory passes to both fragments.
     */
    val inputOutput: TrainPreorderDetailsIO
    val dependencies: TrainPreorderDetailsActivityDependencies

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: TrainPreorderDetailsConfig,
            dependencies: TrainPreorderDetailsActivityDependencies
        ): TrainPreorderDetailsActivityComponent
    }

    /**
     * Fills the activity's injected fields from this graph, including the scoped FragmentFactory.
     */
    fun inject(activity: TrainPreorderDetailsActivity)

    companion object {
        fun create(
            config: TrainPreorderDetailsConfig,
            context: Context
        ): TrainPreorderDetailsActivityComponent {
            // The core component is looked up from the context on every call, and each call builds
            // a new component with its own scoped instances.
            val coreComponent = context.getTutuCoreComponent()

            // Arguments are positional and must follow the constructor order of
            // TrainPreorderDetailsActivityDependencies.
            return DaggerTrainPreorderDetailsActivityComponent.factory().create(
                config,
                TrainPreorderDetailsActivityDependencies(
                    context,
                    coreComponent.okHttpClientFactory,
                    coreComponent.analytics,
                    coreComponent.serverConfig,
                    coreComponent.serverTypeProvider as ServerTypeProvider,
                    coreComponent.resourceManager,
                    coreComponent.localeProvider,
                    coreComponent.currencyService,
                    coreComponent.authDataProvider,
                    coreComponent.dispatchersProvider
                )
            )
        }
    }
}
