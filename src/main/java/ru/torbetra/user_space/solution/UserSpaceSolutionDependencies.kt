/*
 * Bundles what the host supplies to the user space solution: analytics and locale, token, BDUI,
 * feature flag and account id providers, a shared flow the host emits solution input into, and a
 * callback that receives solution output.
 */
package ru.torbetra.user_space.solution

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider

class UserSpaceSolutionDependencies(
    val analytics: Analytics,
    val localeProvider: LocaleProvider,
    val tutuIdTokenProvider: UserSpaceTutuIdTokenProvider,
    val bduiProvider: UserSpaceBduiProvider,
    val inputStream: MutableSharedFlow<UserSpaceSolutionInput>,
    val outputHandler: ((UserSpaceSolutionOutput) -> Unit),
    val userSpaceFeatureFlagsProvider: UserSpaceFeatureFlagsProvider,
    val userSpaseAccountIdProvider: UserSpaceAccountIdProvider,
)
