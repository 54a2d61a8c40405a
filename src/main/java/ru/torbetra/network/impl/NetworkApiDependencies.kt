/*
 * Gathers what the host app must hand to the network layer into one constructor. The nested
 * provider interfaces are called on demand, so each value can change over time and may be null.
 */
package ru.torbetra.network.impl

import android.content.Context

import java.util.Currency

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

class NetworkApiDependencies(
    val context: Context,
    val analytics: Analytics,
    val dispatchersProvider: DispatchersProvider,
    val appCoroutineScope: CoroutineScope,
    val localeProvider: LocaleProvider,
    val currencyProvider: CurrencyProvider,
    val userUuidProvider: UserUuidProvider,
    val applicationInfoProvider: ApplicationInfoProvider,
    val abCampaignsStatusProvider: AbCampaignsStatusProvider,
) {

    /**
     * Each provide() has a nullable return type, so callers must handle an unknown value.
     */
    fun interface UserUuidProvider {
        fun provide(): String?
    }

    fun interface CurrencyProvider {
        fun provide(): Currency?
    }

    fun interface AbCampaignsStatusProvider {
        fun provide(): Boolean?
    }
}
