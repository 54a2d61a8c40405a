/*
 * Carries the host-app services that the user-space component needs but does not build itself. As
 * a Dagger component dependency, each val becomes an injectable binding.
 */
package ru.torbetra.userspace.integration.di

import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider

/**
 * Filled once per component by UserSpaceSolutionComponent.buildDependencies. The token and account
 * id providers there are lambdas, read on each call.
 */
class UserSpaceDependencies(
    val analytics: Analytics,
    val localeProvider: LocaleProvider,
    val okHttpClient: OkHttpClient,
    val standProvider: StandProvider,
    val serverProvider: ServerProvider,
    val tutuIdTokenProvider: UserSpaceTutuIdTokenProvider,
    val featureFlagsProvider: UserSpaceFeatureFlagsProvider,
    val systemSettingsManager: SystemSettingsManager,
    val serverTypeProvider: ServerTypeProvider,
    val accountIdProvider: UserSpaceAccountIdProvider,
)
