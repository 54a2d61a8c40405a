/*
 * Builds the checkout solution's CheckoutSolutionDependencies for Dagger. The factory holds one
 * Provider per input, and on each get() it pulls a value from every Provider in a fixed order. It
 * hands those values to CheckoutSolutionModule.Companion.provideSolutionDependencies and refuses a
 * null result. The static create builds the factory from Providers. The static
 * provideSolutionDependencies lets a caller that already holds the thirteen values skip the
 * Providers.
 */
package ru.torbetra.checkout.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.checkout.bdui.CheckoutBduiProvider;
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.core.domain.provider.CustomerProvider;
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.solution.CheckoutSolutionDependencies;
import ru.torbetra.checkout.solution.CheckoutSolutionInput;
import ru.torbetra.checkout.solution.CheckoutSolutionOutput;
import ru.torbetra.checkout.wallet.TutuWalletComposableProvider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.BuildTypeProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * No instance is kept between calls, so every get() runs the module method again and resolves all
 * thirteen Providers anew.
 */
public final class CheckoutSolutionModule_Companion_ProvideSolutionDependenciesFactory implements Factory<CheckoutSolutionDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BuildTypeProvider> buildTypeProvider;

  private final Provider<CustomerProvider> customerProvider;

  private final Provider<SavedVoyagersProvider> savedVoyagersProvider;

  private final Provider<CheckoutBduiProvider> bduiProvider;

  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  /**
   * Whatever MutableSharedFlow this Provider returns is passed through unchanged as the solution's
   * input stream, so the flow's owner and the solution share that same object.
   */
  private final Provider<MutableSharedFlow<CheckoutSolutionInput>> inputStreamProvider;

  /**
   * A Kotlin one-argument callback seen from Java: it takes a CheckoutSolutionOutput and returns
   * Unit, and it reaches the module as the output handler.
   */
  private final Provider<Function1<CheckoutSolutionOutput, Unit>> outputHandlerProvider;

  /**
   * The field keeps the name tutuWalletComposableProvidesProvider, but its value lands in the
   * tutuWalletComposableProvider parameter of the module method.
   */
  private final Provider<TutuWalletComposableProvider> tutuWalletComposableProvidesProvider;

  /**
   * Only stores the Providers and calls none of them, so nothing is resolved until get(); no null
   * check is made here.
   */
  public CheckoutSolutionModule_Companion_ProvideSolutionDependenciesFactory(
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<AuthDataProvider> authDataProvider, Provider<LocaleProvider> localeProvider,
      Provider<BuildTypeProvider> buildTypeProvider, Provider<CustomerProvider> customerProvider,
      Provider<SavedVoyagersProvider> savedVoyagersProvider,
      Provider<CheckoutBduiProvider> bduiProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<MutableSharedFlow<CheckoutSolutionInput>> inputStreamProvider,
      Provider<Function1<CheckoutSolutionOutput, Unit>> outputHandlerProvider,
      Provider<TutuWalletComposableProvider> tutuWalletComposableProvidesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.authDataProvider = authDataProvider;
    this.localeProvider = localeProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.customerProvider = customerProvider;
    this.savedVoyagersProvider = savedVoyagersProvider;
    this.bduiProvider = bduiProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.tutuWalletComposableProvidesProvider = tutuWalletComposableProvidesProvider;
  }

  @Override
  public CheckoutSolutionDependencies get() {
    // Arguments are read in the same order as the module method's parameters. Swapping two
    // Providers of the same type here would compile and would silently pass the wrong object.
    return provideSolutionDependencies(analyticsProvider.get(), searchIdProvider.get(), authDataProvider.get(), localeProvider.get(), buildTypeProvider.get(), customerProvider.get(), savedVoyagersProvider.get(), bduiProvider.get(), featureFlagProvider.get(), abCampaignsManagerProvider.get(), inputStreamProvider.get(), outputHandlerProvider.get(), tutuWalletComposableProvidesProvider.get());
  }

  /**
   * Same effect as the public constructor; the component wiring uses it to obtain the factory.
   */
  public static CheckoutSolutionModule_Companion_ProvideSolutionDependenciesFactory create(
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<AuthDataProvider> authDataProvider, Provider<LocaleProvider> localeProvider,
      Provider<BuildTypeProvider> buildTypeProvider, Provider<CustomerProvider> customerProvider,
      Provider<SavedVoyagersProvider> savedVoyagersProvider,
      Provider<CheckoutBduiProvider> bduiProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<MutableSharedFlow<CheckoutSolutionInput>> inputStreamProvider,
      Provider<Function1<CheckoutSolutionOutput, Unit>> outputHandlerProvider,
      Provider<TutuWalletComposableProvider> tutuWalletComposableProvidesProvider) {
    return new CheckoutSolutionModule_Companion_ProvideSolutionDependenciesFactory(analyticsProvider, searchIdProvider, authDataProvider, localeProvider, buildTypeProvider, customerProvider, savedVoyagersProvider, bduiProvider, featureFlagProvider, abCampaignsManagerProvider, inputStreamProvider, outputHandlerProvider, tutuWalletComposableProvidesProvider);
  }

  /**
   * Direct path for callers that already have the instances; it behaves like get() with no
   * Provider lookups.
   */
  public static CheckoutSolutionDependencies provideSolutionDependencies(Analytics analytics,
      SearchIdProvider searchIdProvider, AuthDataProvider authDataProvider,
      LocaleProvider localeProvider, BuildTypeProvider buildTypeProvider,
      CustomerProvider customerProvider, SavedVoyagersProvider savedVoyagersProvider,
      CheckoutBduiProvider bduiProvider, CheckoutSolutionFeatureFlagProvider featureFlagProvider,
      SolutionAbCampaignsManager abCampaignsManager,
      MutableSharedFlow<CheckoutSolutionInput> inputStream,
      Function1<CheckoutSolutionOutput, Unit> outputHandler,
      TutuWalletComposableProvider tutuWalletComposableProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller of get() or of this method ever receives null.
    return Preconditions.checkNotNullFromProvides(CheckoutSolutionModule.Companion.provideSolutionDependencies(analytics, searchIdProvider, authDataProvider, localeProvider, buildTypeProvider, customerProvider, savedVoyagersProvider, bduiProvider, featureFlagProvider, abCampaignsManager, inputStream, outputHandler, tutuWalletComposableProvider));
  }
}
