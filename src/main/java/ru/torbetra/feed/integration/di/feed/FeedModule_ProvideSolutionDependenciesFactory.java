/*
 * Builds FeedSolutionDependencies through FeedModule.provideSolutionDependencies from eleven
 * values. Among them are two pairs of streams and handlers: a MutableSharedFlow of
 * FeedSolutionInput with a Kotlin function taking FeedSolutionOutput, and a MutableSharedFlow of
 * HotelDetailsFlowInput with a HotelDetailsSolutionOutputHandler. The rest are analytics, locale,
 * resources, the A/B campaign manager, the hotel favourites repository, the BDUI provider and a
 * preferences source. get() resolves all eleven providers eagerly on each call, and the module's
 * result is checked for null.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionOutputHandler;
import ru.torbetra.feed.solution.contract.FeedSolutionDependencies;
import ru.torbetra.feed.solution.contract.FeedSolutionInput;
import ru.torbetra.feed.solution.contract.FeedSolutionOutput;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class FeedModule_ProvideSolutionDependenciesFactory implements Factory<FeedSolutionDependencies> {
  /**
   * Same type that FeedModule_ProvideInputStreamFactory supplies. A MutableSharedFlow can both
   * emit and collect, so events are shared between the feed and any other holder only when this
   * provider returns the same instance to both.
   */
  private final Provider<MutableSharedFlow<FeedSolutionInput>> inputStreamProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Held as a Kotlin Function1 returning Unit, which Java sees as an object with
   * invoke(FeedSolutionOutput) that returns Unit.INSTANCE.
   */
  private final Provider<Function1<FeedSolutionOutput, Unit>> outputHandlerProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  /**
   * Same type that FeedModule_ProvideHotelDetailsSolutionOutputHandlerFactory builds. When that
   * factory backs this provider, resolving the handler also resolves its calendar, passenger and
   * analytics dependencies, while its promo info dependencies stay lazy.
   */
  private final Provider<HotelDetailsSolutionOutputHandler> detailsOutputHandlerProvider;

  /**
   * A separate flow type from inputStreamProvider, so hotel details input and feed input cannot be
   * mixed up by type.
   */
  private final Provider<MutableSharedFlow<HotelDetailsFlowInput>> detailsInputStreamProvider;

  private final Provider<HotelFavouritesRepository> favouritesRepositoryProvider;

  private final Provider<FeedBduiProvider> bduiProvider;

  /**
   * The only PreferencesDataSource in the list; it reaches the module as the ixreNiaDataStore
   * argument.
   */
  private final Provider<PreferencesDataSource> ixreNiaDataStoreProvider;

  public FeedModule_ProvideSolutionDependenciesFactory(
      Provider<MutableSharedFlow<FeedSolutionInput>> inputStreamProvider,
      Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Function1<FeedSolutionOutput, Unit>> outputHandlerProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<HotelDetailsSolutionOutputHandler> detailsOutputHandlerProvider,
      Provider<MutableSharedFlow<HotelDetailsFlowInput>> detailsInputStreamProvider,
      Provider<HotelFavouritesRepository> favouritesRepositoryProvider,
      Provider<FeedBduiProvider> bduiProvider,
      Provider<PreferencesDataSource> ixreNiaDataStoreProvider) {
    this.inputStreamProvider = inputStreamProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.detailsOutputHandlerProvider = detailsOutputHandlerProvider;
    this.detailsInputStreamProvider = detailsInputStreamProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.bduiProvider = bduiProvider;
    this.ixreNiaDataStoreProvider = ixreNiaDataStoreProvider;
  }

  @Override
  public FeedSolutionDependencies get() {
    // Evaluation runs left to right, so the input stream is resolved first and the preferences
    // source last. An exception from any provider stops the build before the module is called.
    return provideSolutionDependencies(inputStreamProvider.get(), analyticsProvider.get(), localeProvider.get(), resourceManagerProvider.get(), outputHandlerProvider.get(), abCampaignsManagerProvider.get(), detailsOutputHandlerProvider.get(), detailsInputStreamProvider.get(), favouritesRepositoryProvider.get(), bduiProvider.get(), ixreNiaDataStoreProvider.get());
  }

  public static FeedModule_ProvideSolutionDependenciesFactory create(
      Provider<MutableSharedFlow<FeedSolutionInput>> inputStreamProvider,
      Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Function1<FeedSolutionOutput, Unit>> outputHandlerProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<HotelDetailsSolutionOutputHandler> detailsOutputHandlerProvider,
      Provider<MutableSharedFlow<HotelDetailsFlowInput>> detailsInputStreamProvider,
      Provider<HotelFavouritesRepository> favouritesRepositoryProvider,
      Provider<FeedBduiProvider> bduiProvider,
      Provider<PreferencesDataSource> ixreNiaDataStoreProvider) {
    // Builds a new factory without calling any provider.
    return new FeedModule_ProvideSolutionDependenciesFactory(inputStreamProvider, analyticsProvider, localeProvider, resourceManagerProvider, outputHandlerProvider, abCampaignsManagerProvider, detailsOutputHandlerProvider, detailsInputStreamProvider, favouritesRepositoryProvider, bduiProvider, ixreNiaDataStoreProvider);
  }

  public static FeedSolutionDependencies provideSolutionDependencies(
      MutableSharedFlow<FeedSolutionInput> inputStream, Analytics analytics,
      LocaleProvider localeProvider, ResourceManager resourceManager,
      Function1<FeedSolutionOutput, Unit> outputHandler,
      SolutionAbCampaignsManager abCampaignsManager,
      HotelDetailsSolutionOutputHandler detailsOutputHandler,
      MutableSharedFlow<HotelDetailsFlowInput> detailsInputStream,
      HotelFavouritesRepository favouritesRepository, FeedBduiProvider bduiProvider,
      PreferencesDataSource ixreNiaDataStore) {
    // A null result from the module becomes NullPointerException, so a FeedSolutionDependencies
    // obtained from this factory is never null.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideSolutionDependencies(inputStream, analytics, localeProvider, resourceManager, outputHandler, abCampaignsManager, detailsOutputHandler, detailsInputStream, favouritesRepository, bduiProvider, ixreNiaDataStore));
  }
}
