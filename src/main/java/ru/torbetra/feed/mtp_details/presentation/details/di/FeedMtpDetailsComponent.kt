/*
 * Dagger component that builds the details view model for one screen, with scoped bindings living
 * only as long as this component.
 */
package ru.torbetra.feed.mtp_details.presentation.details.di

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsConfig
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsScreenDependencies
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    modules = [MtpDetailsModule::class],
    dependencies = [MtpDetailsScreenDependencies::class]
)
@ScreenScope
internal interface FeedMtpDetailsComponent {

    @Component.Factory
    interface Builder {

        /**
         * The config is bound as an instance so the graph can inject it, and dependencies supplies
         * every binding exposed by MtpDetailsScreenDependencies.
         */
        fun build(
            @BindsInstance config: MtpDetailsConfig,
            dependencies: MtpDetailsScreenDependencies
        ): FeedMtpDetailsComponent
    }

    val viewModel: MtpDetailsViewModel
}
