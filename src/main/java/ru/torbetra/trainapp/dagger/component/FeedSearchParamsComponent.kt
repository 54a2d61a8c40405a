/*
 * Declares a Dagger component with no modules or inputs whose only output is a
 * FeedSearchParamsBuilder, so that builder must be constructor-injectable. Callers obtain the
 * component through the companion create.
 */
package ru.torbetra.trainapp.dagger.component

import dagger.Component
import ru.torbetra.feed.integration.deeplink.FeedSearchParamsBuilder
import ru.torbetra.foundation.solution.ScreenScope

@Component
@ScreenScope
interface FeedSearchParamsComponent {
    companion object {
        fun create(): FeedSearchParamsComponent = DaggerFeedSearchParamsComponent.factory().create()
    }

    val feedSearchParamsBuilder: FeedSearchParamsBuilder

    @Component.Factory
    interface Factory {
        fun create(): FeedSearchParamsComponent
    }
}
