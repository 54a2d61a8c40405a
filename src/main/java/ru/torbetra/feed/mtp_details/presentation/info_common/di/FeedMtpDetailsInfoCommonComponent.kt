/*
 * Declares the screen-scoped Dagger graph that creates the info view model. Its factory takes the
 * dependencies object, and that object supplies the input/output channel the view model's
 * constructor needs.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.di

import dagger.Component

import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenDependencies
import ru.torbetra.feed.mtp_details.presentation.info_common.model.MtpDetailsInfoCommonViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [
        MtpDetailsInfoCommonScreenDependencies::class,
    ],
)
internal interface FeedMtpDetailsInfoCommonComponent {

    fun getViewModel(): MtpDetailsInfoCommonViewModel

    @Component.Factory
    interface Builder {

        fun build(
            dependencies: MtpDetailsInfoCommonScreenDependencies,
        ): FeedMtpDetailsInfoCommonComponent

    }

}
