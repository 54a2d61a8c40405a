/*
 * Builds the FeedScreenDependencies object for the feed screen by passing twenty-five injected
 * collaborators into one call on FeedSolutionScreenDependenciesModule. The constructor or the
 * static create stores one javax.inject Provider per collaborator, along with the module instance.
 * get() then resolves every provider in a fixed order and hands the results to the static
 * provideFeedScreenDependencies, which forwards them to the module and rejects a null result
 * through Dagger's Preconditions. Nothing is cached here, so each get() call resolves all
 * providers again and asks the module for a new result. The collaborator order is a shared
 * contract: the fields, constructor, create, get, the static method and the module call must all
 * list them identically.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetDependencies;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor;
import ru.torbetra.feed.solution.contract.FeedScreenInput;
import ru.torbetra.feed.solution.contract.FeedScreenOutput;
import ru.torbetra.feed.solution.contract.FeedSolutionConfig;
import ru.torbetra.feed.solution.di.feed.FeedScreenAviaDependencies;
import ru.torbetra.feed.solution.di.feed.FeedScreenBusDependencies;
import ru.torbetra.feed.solution.di.feed.FeedScreenDependencies;
import ru.torbetra.feed.solution.di.feed.FeedScreenHotelDependencies;
import ru.torbetra.feed.solution.di.feed.FeedScreenTrainDependencies;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so a component can use it
 * wherever a Provider<FeedScreenDependencies> is expected. The class keeps no result, so any
 * scoping or memoisation must come from whatever wraps this factory.
 */
public final class FeedSolutionScreenDependenciesModule_ProvideFeedScreenDependenciesFactory implements Factory<FeedScreenDependencies> {
  /**
   * Module instance whose provideFeedScreenDependencies method actually constructs the result; the
   * same reference is reused for every get() call.
   */
  private final FeedSolutionScreenDependenciesModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeedSolutionConfig> configProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FeedInformersRepo> informersRepoProvider;

  /**
   * Provider for the screen's input/output channel, typed by FeedScreenInput and FeedScreenOutput;
   * this generic type must match the module method parameter exactly, or the call in
   * provideFeedScreenDependencies will not compile.
   */
  private final Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider;

  /**
   * Field names ending in Provider hold javax.inject Provider wrappers, and here the wrapped type
   * is itself TodayDateProvider, so todayDateProvider.get() yields a TodayDateProvider, not a
   * date. The same holds for dispatchersProvider, searchIdProvider and bduiProvider.
   */
  private final Provider<TodayDateProvider> todayDateProvider;

  private final Provider<PricesCalendarRepo> pricesCalendarRepoProvider;

  private final Provider<InformersFeature.UiApi> informersUiApiProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<SolutionCoroutineScope> solutionCoroutineScopeProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  /**
   * The bus, avia, hotel and train Holder providers are resolved in that order in get(), after
   * abCampaignsManagerProvider and before the date formatter provider.
   */
  private final Provider<FeedScreenBusDependencies.Holder> busDependenciesProvider;

  private final Provider<FeedScreenAviaDependencies.Holder> aviaDependenciesProvider;

  private final Provider<FeedScreenHotelDependencies.Holder> hotelDependenciesProvider;

  private final Provider<FeedScreenTrainDependencies.Holder> trainDependenciesProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider;

  private final Provider<FeedBduiProvider> bduiProvider;

  private final Provider<FavouriteWidgetDependencies> favouriteWidgetDependenciesProvider;

  /**
   * MtpOffersRepo and MtpOfferRepo differ by one letter but are distinct types, so swapping them
   * in any argument list fails to compile rather than passing the wrong repository.
   */
  private final Provider<MtpOffersRepo> mtpOffersRepoProvider;

  private final Provider<MtpOfferRepo> mtpOfferRepoProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved at construction time and
   * the component can build this factory before the bound objects exist. Providers are not
   * null-checked here; a null one would only fail with NullPointerException inside get().
   */
  public FeedSolutionScreenDependenciesModule_ProvideFeedScreenDependenciesFactory(
      FeedSolutionScreenDependenciesModule module, Provider<Analytics> analyticsProvider,
      Provider<FeedSolutionConfig> configProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FeedInformersRepo> informersRepoProvider,
      Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<PricesCalendarRepo> pricesCalendarRepoProvider,
      Provider<InformersFeature.UiApi> informersUiApiProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<SolutionCoroutineScope> solutionCoroutineScopeProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<FeedScreenBusDependencies.Holder> busDependenciesProvider,
      Provider<FeedScreenAviaDependencies.Holder> aviaDependenciesProvider,
      Provider<FeedScreenHotelDependencies.Holder> hotelDependenciesProvider,
      Provider<FeedScreenTrainDependencies.Holder> trainDependenciesProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider,
      Provider<FeedBduiProvider> bduiProvider,
      Provider<FavouriteWidgetDependencies> favouriteWidgetDependenciesProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider, Provider<MtpOfferRepo> mtpOfferRepoProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.informersRepoProvider = informersRepoProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.todayDateProvider = todayDateProvider;
    this.pricesCalendarRepoProvider = pricesCalendarRepoProvider;
    this.informersUiApiProvider = informersUiApiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.solutionCoroutineScopeProvider = solutionCoroutineScopeProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.busDependenciesProvider = busDependenciesProvider;
    this.aviaDependenciesProvider = aviaDependenciesProvider;
    this.hotelDependenciesProvider = hotelDependenciesProvider;
    this.trainDependenciesProvider = trainDependenciesProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.searchIdProvider = searchIdProvider;
    this.hotelIxreNiaInteractorProvider = hotelIxreNiaInteractorProvider;
    this.bduiProvider = bduiProvider;
    this.favouriteWidgetDependenciesProvider = favouriteWidgetDependenciesProvider;
    this.mtpOffersRepoProvider = mtpOffersRepoProvider;
    this.mtpOfferRepoProvider = mtpOfferRepoProvider;
  }

  /**
   * Each call resolves all twenty-five providers eagerly, left to right as Java evaluates
   * arguments, before the module is invoked. If any provider throws, the module method is never
   * reached.
   */
  @Override
  public FeedScreenDependencies get() {
    // Providers are unwrapped here, so the static method receives plain instances. For example,
    // analyticsProvider.get() supplies the analytics argument, and the order of these calls
    // mirrors the field declarations.
    return provideFeedScreenDependencies(module, analyticsProvider.get(), configProvider.get(), localeProviderProvider.get(), priceFormatterProvider.get(), resourceManagerProvider.get(), informersRepoProvider.get(), inputOutputProvider.get(), todayDateProvider.get(), pricesCalendarRepoProvider.get(), informersUiApiProvider.get(), dispatchersProvider.get(), searchParamsHolderProvider.get(), solutionCoroutineScopeProvider.get(), abCampaignsManagerProvider.get(), busDependenciesProvider.get(), aviaDependenciesProvider.get(), hotelDependenciesProvider.get(), trainDependenciesProvider.get(), threeLetterMonthDateFormatterProvider.get(), searchIdProvider.get(), hotelIxreNiaInteractorProvider.get(), bduiProvider.get(), favouriteWidgetDependenciesProvider.get(), mtpOffersRepoProvider.get(), mtpOfferRepoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same module and twenty-five
   * providers in the same order and adding no checks.
   */
  public static FeedSolutionScreenDependenciesModule_ProvideFeedScreenDependenciesFactory create(
      FeedSolutionScreenDependenciesModule module, Provider<Analytics> analyticsProvider,
      Provider<FeedSolutionConfig> configProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FeedInformersRepo> informersRepoProvider,
      Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<PricesCalendarRepo> pricesCalendarRepoProvider,
      Provider<InformersFeature.UiApi> informersUiApiProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<SolutionCoroutineScope> solutionCoroutineScopeProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<FeedScreenBusDependencies.Holder> busDependenciesProvider,
      Provider<FeedScreenAviaDependencies.Holder> aviaDependenciesProvider,
      Provider<FeedScreenHotelDependencies.Holder> hotelDependenciesProvider,
      Provider<FeedScreenTrainDependencies.Holder> trainDependenciesProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelIxreNiaInteractor> hotelIxreNiaInteractorProvider,
      Provider<FeedBduiProvider> bduiProvider,
      Provider<FavouriteWidgetDependencies> favouriteWidgetDependenciesProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider, Provider<MtpOfferRepo> mtpOfferRepoProvider) {
    // Returns a new factory on every call; nothing is shared between factories made by separate
    // create calls.
    return new FeedSolutionScreenDependenciesModule_ProvideFeedScreenDependenciesFactory(module, analyticsProvider, configProvider, localeProviderProvider, priceFormatterProvider, resourceManagerProvider, informersRepoProvider, inputOutputProvider, todayDateProvider, pricesCalendarRepoProvider, informersUiApiProvider, dispatchersProvider, searchParamsHolderProvider, solutionCoroutineScopeProvider, abCampaignsManagerProvider, busDependenciesProvider, aviaDependenciesProvider, hotelDependenciesProvider, trainDependenciesProvider, threeLetterMonthDateFormatterProvider, searchIdProvider, hotelIxreNiaInteractorProvider, bduiProvider, favouriteWidgetDependenciesProvider, mtpOffersRepoProvider, mtpOfferRepoProvider);
  }

  /**
   * Static form usable without a factory instance, so callers that already hold resolved objects
   * can build the dependencies directly without going through providers.
   */
  public static FeedScreenDependencies provideFeedScreenDependencies(
      FeedSolutionScreenDependenciesModule instance, Analytics analytics,
      FeedSolutionConfig config, LocaleProvider localeProvider, PriceFormatter priceFormatter,
      ResourceManager resourceManager, FeedInformersRepo informersRepo,
      SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput> inputOutput,
      TodayDateProvider todayDateProvider, PricesCalendarRepo pricesCalendarRepo,
      InformersFeature.UiApi informersUiApi, DispatchersProvider dispatchersProvider,
      FeedSearchParamsHolder searchParamsHolder,
      SolutionCoroutineScope solutionCoroutineScope, SolutionAbCampaignsManager abCampaignsManager,
      FeedScreenBusDependencies.Holder busDependencies,
      FeedScreenAviaDependencies.Holder aviaDependencies,
      FeedScreenHotelDependencies.Holder hotelDependencies,
      FeedScreenTrainDependencies.Holder trainDependencies,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      SearchIdProvider searchIdProvider, HotelIxreNiaInteractor hotelIxreNiaInteractor,
      FeedBduiProvider bduiProvider,
      FavouriteWidgetDependencies favouriteWidgetDependencies, MtpOffersRepo mtpOffersRepo,
      MtpOfferRepo mtpOfferRepo) {
    // Delegates construction entirely to the module instance and passes the result through
    // Preconditions.checkNotNullFromProvides. That check throws NullPointerException if the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedScreenDependencies(analytics, config, localeProvider, priceFormatter, resourceManager, informersRepo, inputOutput, todayDateProvider, pricesCalendarRepo, informersUiApi, dispatchersProvider, searchParamsHolder, solutionCoroutineScope, abCampaignsManager, busDependencies, aviaDependencies, hotelDependencies, trainDependencies, threeLetterMonthDateFormatter, searchIdProvider, hotelIxreNiaInteractor, bduiProvider, favouriteWidgetDependencies, mtpOffersRepo, mtpOfferRepo));
  }
}
