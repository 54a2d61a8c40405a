/*
 * Singleton-scoped Dagger graph built from AbCampaignsDependencies and both modules. The graph
 * itself serves as the public API and can also inject fields into a SaveVariantWorker.
 */
package ru.torbetra.ab.impl

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.ab.api.AbCampaignsApi
import ru.torbetra.ab.impl.data.worker.SaveVariantWorker

@Singleton
@Component(
    dependencies = [AbCampaignsDependencies::class],
    modules = [AbModule::class, BindingsModule::class]
)
internal interface AbComponent : AbCampaignsApi {

    fun inject(worker: SaveVariantWorker)

    @Component.Factory
    interface Factory {
        fun create(dependencies: AbCampaignsDependencies): AbComponent
    }
}
