/*
 * Collaborators the host supplies to checkout: analytics, search, auth, locale, build type,
 * customer and saved-voyager data, BDUI and wallet UI, A/B campaigns and feature flags. It also
 * carries the input and output channels.
 */
package ru.torbetra.checkout.solution

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.checkout.bdui.CheckoutBduiProvider
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.core.domain.provider.CustomerProvider
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.checkout.wallet.TutuWalletComposableProvider
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.BuildTypeProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

/**
 * Used as a Dagger component dependency, so each public property getter becomes an injectable
 * binding. The host emits CheckoutSolutionInput values into inputStream, and outputHandler
 * receives every CheckoutSolutionOutput the flow produces.
 */
public class CheckoutSolutionDependencies(
    public val analytics: Analytics,
    public val searchIdProvider: SearchIdProvider,
    public val authDataProvider: AuthDataProvider,
    public val localeProvider: LocaleProvider,
    public val buildTypeProvider: BuildTypeProvider,
    public val customerProvider: CustomerProvider,
    public val savedVoyagersProvider: SavedVoyagersProvider,
    public val bduiProvider: CheckoutBduiProvider,
    public val walletComposableProvider: TutuWalletComposableProvider,
    public val abCampaignsManager: SolutionAbCampaignsManager,
    public val featureFlagsProvider: CheckoutSolutionFeatureFlagProvider,
    public val inputStream: MutableSharedFlow<CheckoutSolutionInput>,
    public val outputHandler: (CheckoutSolutionOutput) -> Unit
)
