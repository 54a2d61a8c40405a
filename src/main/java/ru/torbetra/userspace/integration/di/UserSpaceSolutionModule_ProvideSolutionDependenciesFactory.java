/*
 * Assembles UserSpaceSolutionDependencies from analytics, locale, the token provider, the BDUI
 * provider, an input stream, an output callback, feature flags and account id. get() resolves all
 * eight providers and passes them to provideSolutionDependencies on the module instance fixed at
 * construction, rejecting a null result. The bundle carries both a MutableSharedFlow of
 * UserSpaceSolutionInput and a Function1 that takes UserSpaceSolutionOutput. Its result has the
 * type the solution-factory factory takes first.
 */
package ru.torbetra.userspace.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider;
import ru.torbetra.user_space.solution.UserSpaceSolutionDependencies;
import ru.torbetra.user_space.solution.UserSpaceSolutionInput;
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput;

public final class UserSpaceSolutionModule_ProvideSolutionDependenciesFactory implements Factory<UserSpaceSolutionDependencies> {
  private final UserSpaceSolutionModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider;

  private final Provider<UserSpaceBduiProvider> bduiProvider;

  /**
   * MutableSharedFlow is a hot coroutines flow that many collectors can share. Whether each get()
   * receives the same flow depends on how that binding is provided, not on this class.
   */
  private final Provider<MutableSharedFlow<UserSpaceSolutionInput>> inputStreamProvider;

  /**
   * A Kotlin function type as seen from Java: Function1.invoke takes one UserSpaceSolutionOutput
   * and returns Unit, Kotlin's counterpart of void.
   */
  private final Provider<Function1<UserSpaceSolutionOutput, Unit>> outputHandlerProvider;

  private final Provider<UserSpaceFeatureFlagsProvider> featureFlagsProvider;

  private final Provider<UserSpaceAccountIdProvider> accountIdProvider;

  public UserSpaceSolutionModule_ProvideSolutionDependenciesFactory(UserSpaceSolutionModule module,
      Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProvider,
      Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider,
      Provider<UserSpaceBduiProvider> bduiProvider,
      Provider<MutableSharedFlow<UserSpaceSolutionInput>> inputStreamProvider,
      Provider<Function1<UserSpaceSolutionOutput, Unit>> outputHandlerProvider,
      Provider<UserSpaceFeatureFlagsProvider> featureFlagsProvider,
      Provider<UserSpaceAccountIdProvider> accountIdProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.tutuIdTokenProvider = tutuIdTokenProvider;
    this.bduiProvider = bduiProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.accountIdProvider = accountIdProvider;
  }

  @Override
  public UserSpaceSolutionDependencies get() {
    // Resolves the eight providers in parameter order on every call and caches nothing, so
    // repeated calls run the module method again each time. Any provider that throws prevents the
    // module call.
    return provideSolutionDependencies(module, analyticsProvider.get(), localeProvider.get(), tutuIdTokenProvider.get(), bduiProvider.get(), inputStreamProvider.get(), outputHandlerProvider.get(), featureFlagsProvider.get(), accountIdProvider.get());
  }

  public static UserSpaceSolutionModule_ProvideSolutionDependenciesFactory create(
      UserSpaceSolutionModule module, Provider<Analytics> analyticsProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider,
      Provider<UserSpaceBduiProvider> bduiProvider,
      Provider<MutableSharedFlow<UserSpaceSolutionInput>> inputStreamProvider,
      Provider<Function1<UserSpaceSolutionOutput, Unit>> outputHandlerProvider,
      Provider<UserSpaceFeatureFlagsProvider> featureFlagsProvider,
      Provider<UserSpaceAccountIdProvider> accountIdProvider) {
    // Wraps the module and the providers without resolving any of them.
    return new UserSpaceSolutionModule_ProvideSolutionDependenciesFactory(module, analyticsProvider, localeProvider, tutuIdTokenProvider, bduiProvider, inputStreamProvider, outputHandlerProvider, featureFlagsProvider, accountIdProvider);
  }

  public static UserSpaceSolutionDependencies provideSolutionDependencies(
      UserSpaceSolutionModule instance, Analytics analytics, LocaleProvider localeProvider,
      UserSpaceTutuIdTokenProvider tutuIdTokenProvider, UserSpaceBduiProvider bduiProvider,
      MutableSharedFlow<UserSpaceSolutionInput> inputStream,
      Function1<UserSpaceSolutionOutput, Unit> outputHandler,
      UserSpaceFeatureFlagsProvider featureFlagsProvider,
      UserSpaceAccountIdProvider accountIdProvider) {
    // Nine arguments come in but only eight go to the module method, because the first one is the
    // receiver. A null return triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSolutionDependencies(analytics, localeProvider, tutuIdTokenProvider, bduiProvider, inputStream, outputHandler, featureFlagsProvider, accountIdProvider));
  }
}
