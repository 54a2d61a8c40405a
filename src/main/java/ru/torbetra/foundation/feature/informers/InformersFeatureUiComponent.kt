/*
 * Dagger component of the UI part. Its factory binds the host's Analytics and output handler as
 * instances, and api exposes the UiApi assembled from InformersFeatureUiModule; singleton-scoped
 * bindings live as long as one component.
 */
package ru.torbetra.foundation.feature.informers

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.foundation.solution.analytics.Analytics

@Singleton
@Component(modules = [InformersFeatureUiModule::class])
internal interface InformersFeatureUiComponent {

    val api: InformersFeature.UiApi

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance analytics: Analytics,
            @BindsInstance outputHandler: @JvmSuppressWildcards (InformersFeatureOutput) -> Unit,
        ): InformersFeatureUiComponent
    }
}
