/*
 * Dagger component for the info badges screen: its factory binds the screen config as an instance
 * and takes the dependencies interface, and the screen-scoped view model it exposes is built from
 * that config.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenConfig
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenDependencies
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.MtpDetailsInfoBadgesViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    dependencies = [MtpDetailsInfoBadgesScreenDependencies::class]
)
@ScreenScope
interface FeedMtpDetailsInfoBadgesComponent {

    val viewModel: MtpDetailsInfoBadgesViewModel

    @Component.Factory
    interface Builder {

        /**
         * Each call creates a new component, so the screen-scoped builders are shared only within
         * that one screen.
         */
        fun build(
            @BindsInstance config: MtpDetailsInfoBadgesScreenConfig,
            dependencies: MtpDetailsInfoBadgesScreenDependencies
        ): FeedMtpDetailsInfoBadgesComponent
    }
}
