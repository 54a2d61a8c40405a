/*
 * Builds the screen-scoped Dagger graph for feed BDUI. A dependencies component is first built
 * from the TutuCoreComponent reached through the Context. It is then passed, with the same
 * Context, into this component's factory. Objects marked ScreenScope live exactly as long as one
 * instance of this component.
 */
package ru.torbetra.feed.integration.bdui

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [FeedBduiDependencies::class],
    modules = [FeedBduiModule::class]
)
interface FeedBduiComponent : FeedBduiApi {

    override val bduiProvider: FeedBduiProvider

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            feedBduiComponentDependencies: FeedBduiDependencies
        ): FeedBduiComponent
    }

    companion object {
        /**
         * Each call builds a new pair of components, so scoped objects are never shared between
         * calls; FeedBduiComponentHolder keeps one instance for reuse.
         */
        fun create(context: Context): FeedBduiComponent {
            return DaggerFeedBduiComponent.factory().create(
                context = context,
                feedBduiComponentDependencies = DaggerFeedBduiDependencies_Component.factory().create(context.getTutuCoreComponent()),
            )
        }
    }
}
