/*
 * Assembles TrainTicketsHopeScreenDependencies from seven collaborators supplied by providers,
 * together with FeedSolutionScreenDependenciesModule. Construction only records the providers.
 * get() resolves each of them on every call and passes the values to the static provide method.
 * That method forwards them to the module in the same order and throws a NullPointerException if
 * the module returns null. Any sharing of instances between calls comes from the providers or the
 * module, not from this class.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.core.features.transport.train.hope.domain.repo.TrainTicketsHopeRepo;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenDependencies;
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenInput;
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenOutput;

public final class FeedSolutionScreenDependenciesModule_ProvideTrainTicketsHopeDependenciesFactory implements Factory<TrainTicketsHopeScreenDependencies> {
  private final FeedSolutionScreenDependenciesModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Fourth in every argument list, between the resource manager and the dispatchers provider. This
   * position has to match the module method's parameters.
   */
  private final Provider<TrainTicketsHopeRepo> ticketsHopeRepoProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Typed by this screen's input and output, which stops a channel for a different screen from
   * being bound here.
   */
  private final Provider<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> inputOutputProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public FeedSolutionScreenDependenciesModule_ProvideTrainTicketsHopeDependenciesFactory(FeedSolutionScreenDependenciesModule module, Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProviderProvider, Provider<ResourceManager> resourceManagerProvider, Provider<TrainTicketsHopeRepo> ticketsHopeRepoProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> inputOutputProvider, Provider<SearchIdProvider> searchIdProviderProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.ticketsHopeRepoProvider = ticketsHopeRepoProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public TrainTicketsHopeScreenDependencies get() {
    // Providers resolve in this order: analytics, locale, resources, hope repo, dispatchers,
    // channel, search id. A provider that throws stops the rest, and the module is never called.
    return provideTrainTicketsHopeDependencies(module, analyticsProvider.get(), localeProviderProvider.get(), resourceManagerProvider.get(), ticketsHopeRepoProvider.get(), dispatchersProviderProvider.get(), inputOutputProvider.get(), searchIdProviderProvider.get());
  }

  /**
   * Mirrors the constructor exactly. It only creates the factory and resolves nothing.
   */
  public static FeedSolutionScreenDependenciesModule_ProvideTrainTicketsHopeDependenciesFactory create(FeedSolutionScreenDependenciesModule module, Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProviderProvider, Provider<ResourceManager> resourceManagerProvider, Provider<TrainTicketsHopeRepo> ticketsHopeRepoProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> inputOutputProvider, Provider<SearchIdProvider> searchIdProviderProvider) {
    return new FeedSolutionScreenDependenciesModule_ProvideTrainTicketsHopeDependenciesFactory(module, analyticsProvider, localeProviderProvider, resourceManagerProvider, ticketsHopeRepoProvider, dispatchersProviderProvider, inputOutputProvider, searchIdProviderProvider);
  }

  public static TrainTicketsHopeScreenDependencies provideTrainTicketsHopeDependencies(FeedSolutionScreenDependenciesModule instance, Analytics analytics, LocaleProvider localeProvider, ResourceManager resourceManager, TrainTicketsHopeRepo ticketsHopeRepo, DispatchersProvider dispatchersProvider, SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput> inputOutput, SearchIdProvider searchIdProvider) {
    // The only logic applied to the module's result is the non-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainTicketsHopeDependencies(analytics, localeProvider, resourceManager, ticketsHopeRepo, dispatchersProvider, inputOutput, searchIdProvider));
  }
}
