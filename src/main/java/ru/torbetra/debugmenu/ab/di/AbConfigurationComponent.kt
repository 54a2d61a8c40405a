/*
 * Builds the Dagger graph for the A/B configuration screen. The caller supplies only a Context.
 * The AbCampaignsApi dependency comes from the application context's core component cast to that
 * interface, so build throws ClassCastException if the core component does not implement it.
 */
package ru.torbetra.debugmenu.ab.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.ab.api.AbCampaignsApi
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.debugmenu.ab.presentation.AbConfigurationActivity
import ru.torbetra.debugmenu.ab.presentation.AbConfigurationViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    dependencies = [AbCampaignsApi::class],
    modules = [AbConfigurationModule::class]
)
@ScreenScope
internal interface AbConfigurationComponent {

    val viewModel: AbConfigurationViewModel

    fun inject(activity: AbConfigurationActivity)

    @Component.Factory
    interface Factory {

        // Context is bound into the graph so that AbConfigurationModule can derive
        // ApplicationInfoProvider from its application context.
        fun create(
            @BindsInstance context: Context,
            abCampaignsApi: AbCampaignsApi
        ): AbConfigurationComponent
    }

    companion object {
        fun build(context: Context): AbConfigurationComponent = DaggerAbConfigurationComponent.factory().create(
            context = context,
            abCampaignsApi = context.applicationContext.getTutuCoreComponent() as AbCampaignsApi
        )
    }
}
