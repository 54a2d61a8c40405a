/*
 * Holds the host-supplied objects that the checkout core cannot build itself. As a Dagger
 * component dependency, each property getter becomes an unqualified binding, so Context,
 * OkHttpClient, the providers and the campaign manager can be injected throughout the graph.
 */
package ru.torbetra.checkout.core

import android.content.Context

import okhttp3.OkHttpClient

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class CheckoutCoreDependencies(
    val context: Context,
    val okHttpClient: OkHttpClient,
    val serverTypeProvider: ServerTypeProvider,
    val authDataProvider: AuthDataProvider,
    val featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    val abCampaignsManager: SolutionAbCampaignsManager,
)
