/*
 * Dagger Factory that builds CheckoutCoreDependencies through CheckoutSolutionModule.Companion
 * from six inputs: Context, OkHttpClient, ServerTypeProvider, AuthDataProvider,
 * CheckoutSolutionFeatureFlagProvider and SolutionAbCampaignsManager. The component supplies one
 * javax.inject Provider per input through create(). get() resolves all six and passes them to the
 * static provideSolutionCoreDependencies(), which calls the module and turns a null result into a
 * NullPointerException.
 */
package ru.torbetra.checkout.integration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.checkout.core.CheckoutCoreDependencies;
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class CheckoutSolutionModule_Companion_ProvideSolutionCoreDependenciesFactory implements Factory<CheckoutCoreDependencies> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * serverTypeProvider, authDataProvider and featureFlagProvider are javax.inject Providers.
   * Calling get() on one yields the object of the matching provider type, and that object is what
   * the module receives.
   */
  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public CheckoutSolutionModule_Companion_ProvideSolutionCoreDependenciesFactory(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.authDataProvider = authDataProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public CheckoutCoreDependencies get() {
    // The six lookups run left to right on every call, matching the module method's parameter
    // order. An exception from any lookup stops the call before the module is invoked, and nothing
    // from earlier calls is reused.
    return provideSolutionCoreDependencies(contextProvider.get(), okHttpClientProvider.get(), serverTypeProvider.get(), authDataProvider.get(), featureFlagProvider.get(), abCampaignsManagerProvider.get());
  }

  public static CheckoutSolutionModule_Companion_ProvideSolutionCoreDependenciesFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new CheckoutSolutionModule_Companion_ProvideSolutionCoreDependenciesFactory(contextProvider, okHttpClientProvider, serverTypeProvider, authDataProvider, featureFlagProvider, abCampaignsManagerProvider);
  }

  /**
   * Static entry for callers that already hold all six values. It skips the Provider layer and
   * goes straight to the module method.
   */
  public static CheckoutCoreDependencies provideSolutionCoreDependencies(Context context,
      OkHttpClient okHttpClient, ServerTypeProvider serverTypeProvider,
      AuthDataProvider authDataProvider, CheckoutSolutionFeatureFlagProvider featureFlagProvider,
      SolutionAbCampaignsManager abCampaignsManager) {
    return Preconditions.checkNotNullFromProvides(CheckoutSolutionModule.Companion.provideSolutionCoreDependencies(context, okHttpClient, serverTypeProvider, authDataProvider, featureFlagProvider, abCampaignsManager));
  }
}
