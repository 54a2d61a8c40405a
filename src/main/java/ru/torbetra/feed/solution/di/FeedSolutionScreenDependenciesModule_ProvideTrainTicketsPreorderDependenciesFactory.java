/*
 * Supplies TrainTicketsPreorderScreenDependencies by calling
 * FeedSolutionScreenDependenciesModule.provideTrainTicketsPreorderDependencies with eight values
 * drawn from stored providers. Construction and create() only keep references, and every get()
 * resolves all providers afresh, in the module method's parameter order. The static
 * provideTrainTicketsPreorderDependencies is the single path to the module and fails fast if the
 * module returns null.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenInput;
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenOutput;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.TrainTicketsPreorderScreenDependencies;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * Stateless apart from the stored providers, so repeated get() calls each build through the module
 * again.
 */
public final class FeedSolutionScreenDependenciesModule_ProvideTrainTicketsPreorderDependenciesFactory implements Factory<TrainTicketsPreorderScreenDependencies> {
  private final FeedSolutionScreenDependenciesModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Bound to the preorder screen's specific input and output types; the graph needs a
   * SolutionScreenInputOutput with exactly these type arguments.
   */
  private final Provider<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> inputOutputProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  /**
   * Advertising id and auth data providers are passed as objects; this factory never reads values
   * from them itself.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  /**
   * The server type provider is the last parameter of the module method, and the argument order in
   * get() must keep it last.
   */
  private final Provider<ServerTypeProvider> serverTypeProvider;

  public FeedSolutionScreenDependenciesModule_ProvideTrainTicketsPreorderDependenciesFactory(
      FeedSolutionScreenDependenciesModule module, Provider<Analytics> analyticsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> inputOutputProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.searchIdProvider = searchIdProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.authDataProvider = authDataProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public TrainTicketsPreorderScreenDependencies get() {
    // One get() on each provider per call, left to right; if any provider throws, the remaining
    // providers are skipped and no dependencies object is built.
    return provideTrainTicketsPreorderDependencies(module, analyticsProvider.get(), resourceManagerProvider.get(), dispatchersProvider.get(), inputOutputProvider.get(), searchIdProvider.get(), advertisingIdProvider.get(), authDataProvider.get(), serverTypeProvider.get());
  }

  /**
   * Static alternative to the constructor; it only wraps the providers, so nothing is resolved
   * until get() is called.
   */
  public static FeedSolutionScreenDependenciesModule_ProvideTrainTicketsPreorderDependenciesFactory create(
      FeedSolutionScreenDependenciesModule module, Provider<Analytics> analyticsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> inputOutputProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    return new FeedSolutionScreenDependenciesModule_ProvideTrainTicketsPreorderDependenciesFactory(module, analyticsProvider, resourceManagerProvider, dispatchersProvider, inputOutputProvider, searchIdProvider, advertisingIdProvider, authDataProvider, serverTypeProvider);
  }

  /**
   * Can be invoked directly with already resolved values, giving the same result and null check as
   * get().
   */
  public static TrainTicketsPreorderScreenDependencies provideTrainTicketsPreorderDependencies(
      FeedSolutionScreenDependenciesModule instance, Analytics analytics,
      ResourceManager resourceManager, DispatchersProvider dispatchers,
      SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput> inputOutput,
      SearchIdProvider searchIdProvider, AdvertisingIdProvider advertisingIdProvider,
      AuthDataProvider authDataProvider, ServerTypeProvider serverTypeProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null TrainTicketsPreorderScreenDependencies never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainTicketsPreorderDependencies(analytics, resourceManager, dispatchers, inputOutput, searchIdProvider, advertisingIdProvider, authDataProvider, serverTypeProvider));
  }
}
