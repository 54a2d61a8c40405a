/*
 * Assembles UserSpaceCoreDependencies from the context, HTTP client, locale, stand, server,
 * feature-flag and account-id providers, and hands them to provideSolutionCoreDependencies. Unlike
 * the BDUI factories, the module here is an instance passed in at construction, so any state it
 * has is shared by every get(). The result has the type that the solution-factory factory in this
 * package takes as its second input.
 */
package ru.torbetra.userspace.integration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.user_space.core.di.UserSpaceCoreDependencies;
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider;

public final class UserSpaceSolutionModule_ProvideSolutionCoreDependenciesFactory implements Factory<UserSpaceCoreDependencies> {
  /**
   * Held directly rather than behind a Provider because the method is called on this exact module
   * instance.
   */
  private final UserSpaceSolutionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<StandProvider> standProvider;

  private final Provider<ServerProvider> serverProvider;

  /**
   * This type and the account-id provider type also appear in the solution-dependencies factory,
   * so both bundles can draw on the same bindings.
   */
  private final Provider<UserSpaceFeatureFlagsProvider> featureFlagsProvider;

  private final Provider<UserSpaceAccountIdProvider> accountIdProvider;

  public UserSpaceSolutionModule_ProvideSolutionCoreDependenciesFactory(
      UserSpaceSolutionModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<LocaleProvider> localeProvider,
      Provider<StandProvider> standProvider, Provider<ServerProvider> serverProvider,
      Provider<UserSpaceFeatureFlagsProvider> featureFlagsProvider,
      Provider<UserSpaceAccountIdProvider> accountIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.localeProvider = localeProvider;
    this.standProvider = standProvider;
    this.serverProvider = serverProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.accountIdProvider = accountIdProvider;
  }

  @Override
  public UserSpaceCoreDependencies get() {
    // Each call resolves the seven providers in parameter order and calls the module again, so
    // every get() may yield a new UserSpaceCoreDependencies. A provider that throws stops the call
    // before the module runs.
    return provideSolutionCoreDependencies(module, contextProvider.get(), okHttpClientProvider.get(), localeProvider.get(), standProvider.get(), serverProvider.get(), featureFlagsProvider.get(), accountIdProvider.get());
  }

  public static UserSpaceSolutionModule_ProvideSolutionCoreDependenciesFactory create(
      UserSpaceSolutionModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<LocaleProvider> localeProvider,
      Provider<StandProvider> standProvider, Provider<ServerProvider> serverProvider,
      Provider<UserSpaceFeatureFlagsProvider> featureFlagsProvider,
      Provider<UserSpaceAccountIdProvider> accountIdProvider) {
    // Only stores the module and the providers; none of them is resolved until get().
    return new UserSpaceSolutionModule_ProvideSolutionCoreDependenciesFactory(module, contextProvider, okHttpClientProvider, localeProvider, standProvider, serverProvider, featureFlagsProvider, accountIdProvider);
  }

  public static UserSpaceCoreDependencies provideSolutionCoreDependencies(
      UserSpaceSolutionModule instance, Context context, OkHttpClient okHttpClient,
      LocaleProvider localeProvider, StandProvider standProvider, ServerProvider serverProvider,
      UserSpaceFeatureFlagsProvider featureFlagsProvider,
      UserSpaceAccountIdProvider accountIdProvider) {
    // The static form lets callers pass a module instance and values they have already resolved. A
    // null result raises NullPointerException and never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSolutionCoreDependencies(context, okHttpClient, localeProvider, standProvider, serverProvider, featureFlagsProvider, accountIdProvider));
  }
}
