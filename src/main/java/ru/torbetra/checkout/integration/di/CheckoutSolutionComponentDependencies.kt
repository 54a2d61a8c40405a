/*
 * Holds, as one plain object, every outside service the checkout solution's dependency graph needs
 * from the host app: network configuration and HTTP clients, auth, locale, build and server type,
 * feature flags, A/B campaigns, analytics, saved voyagers, search id, user id cache, system
 * settings, promo code analytics and the wallet solution. Every constructor parameter is also a
 * public read-only property, and the empty body adds no logic.
 */
package ru.torbetra.checkout.integration.di

import okhttp3.OkHttpClient

import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.BuildTypeProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.wallet.solution.WalletSolutionFactory
import ru.torbetra.wallet.solution.WalletSolutionIO

/**
 * Every parameter is non-null and has no default, so the caller must supply all nineteen services
 * at construction; both a ready OkHttpClient and an OkHttpClientFactory are carried.
 */
class CheckoutSolutionComponentDependencies(
    val serverConfig: ServerConfig,
    val configStorage: ConfigStorage,
    val authService: AuthService,
    val okHttpClientFactory: OkHttpClientFactory,
    val localeProvider: LocaleProvider,
    val authDataProvider: AuthDataProvider,
    val savedVoyagersProvider: SavedVoyagersProvider,
    val serverTypeProvider: ServerTypeProvider,
    val buildTypeProvider: BuildTypeProvider,
    val featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val okHttpClient: OkHttpClient,
    val abCampaignsManager: SolutionAbCampaignsManager,
    val userUuidCache: UserUuidCache,
    val systemSettingsManager: SystemSettingsManager,
    val promoCodeAnalytics: PromoCodeAnalytics,
    val walletSolutionFactory: WalletSolutionFactory,
    val walletSolutionIO: WalletSolutionIO
) {}
