/*
 * Builds FeedSolutionRouterImpl objects from eight providers. The constructor or create stores the
 * providers, and each get call takes one value from every provider and hands them to newInstance,
 * which calls the router constructor with the arguments in the same order. The factory keeps no
 * instance of its own, so whether the router, the shared input flow or any delegate is reused
 * across calls depends only on what the supplied providers return. newInstance can also be called
 * directly with ready values, which skips the providers altogether.
 */
package ru.torbetra.feed.integration.presentation.activity.router;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies;
import ru.torbetra.feed.integration.deeplink.FeedDeeplinkHandler;
import ru.torbetra.feed.integration.presentation.builder.MtpDetailsRouteOnMapIntentBuilder;
import ru.torbetra.feed.integration.presentation.calendar.FeedCalendarDelegate;
import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestDelegate;
import ru.torbetra.feed.solution.contract.FeedSolutionInput;
import ru.torbetra.train.wizard.mappers.TrainWizardDateTimeMapper;

public final class FeedSolutionRouterImpl_Factory implements Factory<FeedSolutionRouterImpl> {
  /**
   * Source of the MutableSharedFlow of FeedSolutionInput handed to the router; this class passes
   * on whatever reference the provider returns.
   */
  private final Provider<MutableSharedFlow<FeedSolutionInput>> inputStreamProvider;

  private final Provider<FeedCalendarDelegate> calendarDelegateProvider;

  private final Provider<FeedSuggestDelegate> suggestDelegateProvider;

  private final Provider<TrainWizardDateTimeMapper> dateTimeMapperProvider;

  private final Provider<FeedDeeplinkHandler> feedDeeplinkHandlerProvider;

  private final Provider<FavouritesBottomSheetDependencies> favouritesDependenciesProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<MtpDetailsRouteOnMapIntentBuilder> onMapIntentBuilderProvider;

  /**
   * Only stores the eight providers. None is called and none is checked for null here, so a null
   * provider shows up as a NullPointerException on the first get rather than at construction.
   */
  public FeedSolutionRouterImpl_Factory(
      Provider<MutableSharedFlow<FeedSolutionInput>> inputStreamProvider,
      Provider<FeedCalendarDelegate> calendarDelegateProvider,
      Provider<FeedSuggestDelegate> suggestDelegateProvider,
      Provider<TrainWizardDateTimeMapper> dateTimeMapperProvider,
      Provider<FeedDeeplinkHandler> feedDeeplinkHandlerProvider,
      Provider<FavouritesBottomSheetDependencies> favouritesDependenciesProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<MtpDetailsRouteOnMapIntentBuilder> onMapIntentBuilderProvider) {
    this.inputStreamProvider = inputStreamProvider;
    this.calendarDelegateProvider = calendarDelegateProvider;
    this.suggestDelegateProvider = suggestDelegateProvider;
    this.dateTimeMapperProvider = dateTimeMapperProvider;
    this.feedDeeplinkHandlerProvider = feedDeeplinkHandlerProvider;
    this.favouritesDependenciesProvider = favouritesDependenciesProvider;
    this.configStorageProvider = configStorageProvider;
    this.onMapIntentBuilderProvider = onMapIntentBuilderProvider;
  }

  @Override
  public FeedSolutionRouterImpl get() {
    // Providers are queried left to right in constructor order, once per get, so each call may
    // yield a new router; for example, two get calls make two routers and call every provider
    // twice.
    return newInstance(inputStreamProvider.get(), calendarDelegateProvider.get(), suggestDelegateProvider.get(), dateTimeMapperProvider.get(), feedDeeplinkHandlerProvider.get(), favouritesDependenciesProvider.get(), configStorageProvider.get(), onMapIntentBuilderProvider.get());
  }

  /**
   * Static entry point equal to the public constructor; unlike the no-argument factory for the
   * intent builder, it allocates a new factory on every call.
   */
  public static FeedSolutionRouterImpl_Factory create(
      Provider<MutableSharedFlow<FeedSolutionInput>> inputStreamProvider,
      Provider<FeedCalendarDelegate> calendarDelegateProvider,
      Provider<FeedSuggestDelegate> suggestDelegateProvider,
      Provider<TrainWizardDateTimeMapper> dateTimeMapperProvider,
      Provider<FeedDeeplinkHandler> feedDeeplinkHandlerProvider,
      Provider<FavouritesBottomSheetDependencies> favouritesDependenciesProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<MtpDetailsRouteOnMapIntentBuilder> onMapIntentBuilderProvider) {
    return new FeedSolutionRouterImpl_Factory(inputStreamProvider, calendarDelegateProvider, suggestDelegateProvider, dateTimeMapperProvider, feedDeeplinkHandlerProvider, favouritesDependenciesProvider, configStorageProvider, onMapIntentBuilderProvider);
  }

  public static FeedSolutionRouterImpl newInstance(
      MutableSharedFlow<FeedSolutionInput> inputStream, FeedCalendarDelegate calendarDelegate,
      FeedSuggestDelegate suggestDelegate, TrainWizardDateTimeMapper dateTimeMapper,
      FeedDeeplinkHandler feedDeeplinkHandler,
      FavouritesBottomSheetDependencies favouritesDependencies, ConfigStorage configStorage,
      MtpDetailsRouteOnMapIntentBuilder onMapIntentBuilder) {
    // Arguments go straight to the constructor in the same positions as the fields above. When the
    // router constructor changes, this list, the fields, get and create must change together.
    return new FeedSolutionRouterImpl(inputStream, calendarDelegate, suggestDelegate, dateTimeMapper, feedDeeplinkHandler, favouritesDependencies, configStorage, onMapIntentBuilder);
  }
}
