/*
 * Carries the outside objects that the core component cannot create itself. The platform context,
 * HTTP client, locale, stand and server providers, feature flags and account id arrive together,
 * and the component reads each public property as a provider for anything that injects it.
 */
package ru.torbetra.user_space.core.di

import android.content.Context

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider

class UserSpaceCoreDependencies(
    val context: Context,
    val okHttpClient: OkHttpClient,
    val localeProvider: LocaleProvider,
    val standProvider: StandProvider,
    val serverProvider: ServerProvider,
    val featureFlagsProvider: UserSpaceFeatureFlagsProvider,
    val accountIdProvider: UserSpaceAccountIdProvider,
)
