/*
 * The ratings screen's object graph: built from the context, the screen's config and the outside
 * services, it hands out the screen's view model.
 */
package ru.torbetra.feed.ratings.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.contract.RatingsScreenDependencies
import ru.torbetra.feed.ratings.presentation.model.RatingsViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [ReviewsDataModule::class],
    dependencies = [RatingsScreenDependencies::class],
)
internal interface RatingsScreenComponent {

    val viewModel: RatingsViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance context: Context,
            @BindsInstance config: RatingsConfig,
            ratingsScreenDependencies: RatingsScreenDependencies,
        ): RatingsScreenComponent
    }
}
