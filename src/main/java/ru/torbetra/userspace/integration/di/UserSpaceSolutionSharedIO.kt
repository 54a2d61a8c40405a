/*
 * Holds two separate UserSpaceSolutionIO channels, one for the app flow and one for the feed flow.
 * They are told apart by @Named qualifiers, and the companion constants keep injection and
 * provision using the same names.
 */
package ru.torbetra.userspace.integration.di

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionIO

@Singleton
class UserSpaceSolutionSharedIO @Inject constructor(
    @param:Named(APP_FLOW_NAMED) val appFlowIO: UserSpaceSolutionIO,
    @param:Named(FEED_FLOW_NAMED) val feedFlowIO: UserSpaceSolutionIO,
) {

    companion object {

        const val APP_FLOW_NAMED = "appFlowIO"
        const val FEED_FLOW_NAMED = "feedFlowIO"
    }
}
