/*
 * Builds the TrainSeatsSolutionDependencies bundle from five inputs: an OkHttpClientFactory, a
 * FoundationServerTypeProvider, the TrainSeatsOutput handler function, a LocaleProvider and
 * Analytics. get() resolves every provider and passes the values to
 * TrainSeatsActivityModule.Companion, then rejects a null result. The output handler input has the
 * same Function1<TrainSeatsOutput, Unit> type that ProvideTrainSeatsOutputHandlerFactory produces.
 * The bundle this file returns is the input that ProvideTrainSeatsSolutionFactoryFactory consumes.
 */
package ru.torbetra.train.seats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.train.seats.solution.TrainSeatsOutput;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionDependencies;

public final class TrainSeatsActivityModule_Companion_ProvideTrainSeatsSolutionDependenciesFactory implements Factory<TrainSeatsSolutionDependencies> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  /**
   * The handler is held as a Provider and is resolved only inside get(), together with the other
   * four inputs.
   */
  private final Provider<Function1<TrainSeatsOutput, Unit>> trainSeatsOutputHandlerProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Analytics> analyticsProvider;

  public TrainSeatsActivityModule_Companion_ProvideTrainSeatsSolutionDependenciesFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<Function1<TrainSeatsOutput, Unit>> trainSeatsOutputHandlerProvider,
      Provider<LocaleProvider> localeProvider, Provider<Analytics> analyticsProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.trainSeatsOutputHandlerProvider = trainSeatsOutputHandlerProvider;
    this.localeProvider = localeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrainSeatsSolutionDependencies get() {
    // The providers are resolved left to right, in the same order as the constructor parameters.
    // If one of them throws, the providers after it are not called and no bundle is built. No
    // result is kept, so each call assembles a new bundle unless the providers cache their values.
    return provideTrainSeatsSolutionDependencies(okHttpClientFactoryProvider.get(), serverTypeProvider.get(), trainSeatsOutputHandlerProvider.get(), localeProvider.get(), analyticsProvider.get());
  }

  /**
   * Takes the five providers in the same order as the constructor. Swapping two providers of the
   * same type would not be caught.
   */
  public static TrainSeatsActivityModule_Companion_ProvideTrainSeatsSolutionDependenciesFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<Function1<TrainSeatsOutput, Unit>> trainSeatsOutputHandlerProvider,
      Provider<LocaleProvider> localeProvider, Provider<Analytics> analyticsProvider) {
    return new TrainSeatsActivityModule_Companion_ProvideTrainSeatsSolutionDependenciesFactory(okHttpClientFactoryProvider, serverTypeProvider, trainSeatsOutputHandlerProvider, localeProvider, analyticsProvider);
  }

  public static TrainSeatsSolutionDependencies provideTrainSeatsSolutionDependencies(
      OkHttpClientFactory okHttpClientFactory, FoundationServerTypeProvider serverTypeProvider,
      Function1<TrainSeatsOutput, Unit> trainSeatsOutputHandler, LocaleProvider localeProvider,
      Analytics analytics) {
    // The companion method decides how the five values are combined. If it returns null,
    // checkNotNullFromProvides throws, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(TrainSeatsActivityModule.Companion.provideTrainSeatsSolutionDependencies(okHttpClientFactory, serverTypeProvider, trainSeatsOutputHandler, localeProvider, analytics));
  }
}
