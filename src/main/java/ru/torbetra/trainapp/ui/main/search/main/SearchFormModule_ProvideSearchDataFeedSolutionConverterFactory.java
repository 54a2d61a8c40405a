/*
 * Supplies the converter that turns old search form data into FeedSearchParams, which the search
 * form module builds from four collaborators. get() resolves, in this order, the price calendar
 * filters mapper, the travel class mapper, the single train feed type converter and the train geo
 * point converter, each from its provider. It hands them to the static provide method, which calls
 * the module and rejects a null result. Nothing is cached, so each get() calls the module again.
 */
package ru.torbetra.trainapp.ui.main.search.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.integration.domain.converter.OldSearchFormDataToFeedParamsConverter;
import ru.torbetra.feed.integration.domain.converter.PriceCalendarFeedFiltersMapper;
import ru.torbetra.feed.integration.domain.converter.TravelClassMapper;
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;
import ru.torbetra.trainapp.ui.main.search.main.converters.SingleTrainFeedTypeParamsConverter;
import ru.torbetra.trainapp.ui.main.search.main.converters.TrainGeoPointConverterFeedSolutionImpl;

public final class SearchFormModule_ProvideSearchDataFeedSolutionConverterFactory implements Factory<OldSearchFormDataToFeedParamsConverter<FeedSearchParams>> {
  private final SearchFormModule module;

  /**
   * Each provider field is read only inside get(), so dependencies are resolved when a converter
   * is requested, not when this factory is built.
   */
  private final Provider<PriceCalendarFeedFiltersMapper> priceCalendarFeedFiltersMapperProvider;

  private final Provider<TravelClassMapper> travelClassMapperProvider;

  private final Provider<SingleTrainFeedTypeParamsConverter> singleTrainFeedTypeParamsConverterProvider;

  private final Provider<TrainGeoPointConverterFeedSolutionImpl> trainGeoPointConverterFeedSolutionImplProvider;

  public SearchFormModule_ProvideSearchDataFeedSolutionConverterFactory(SearchFormModule module,
      Provider<PriceCalendarFeedFiltersMapper> priceCalendarFeedFiltersMapperProvider,
      Provider<TravelClassMapper> travelClassMapperProvider,
      Provider<SingleTrainFeedTypeParamsConverter> singleTrainFeedTypeParamsConverterProvider,
      Provider<TrainGeoPointConverterFeedSolutionImpl> trainGeoPointConverterFeedSolutionImplProvider) {
    this.module = module;
    this.priceCalendarFeedFiltersMapperProvider = priceCalendarFeedFiltersMapperProvider;
    this.travelClassMapperProvider = travelClassMapperProvider;
    this.singleTrainFeedTypeParamsConverterProvider = singleTrainFeedTypeParamsConverterProvider;
    this.trainGeoPointConverterFeedSolutionImplProvider = trainGeoPointConverterFeedSolutionImplProvider;
  }

  @Override
  public OldSearchFormDataToFeedParamsConverter<FeedSearchParams> get() {
    // The arguments are paired with the module method's parameters only here. All four have
    // different types, so swapping two of them would not compile.
    return provideSearchDataFeedSolutionConverter(module, priceCalendarFeedFiltersMapperProvider.get(), travelClassMapperProvider.get(), singleTrainFeedTypeParamsConverterProvider.get(), trainGeoPointConverterFeedSolutionImplProvider.get());
  }

  /**
   * Static constructor that stores the providers without calling any of them, so no dependency is
   * resolved until get().
   */
  public static SearchFormModule_ProvideSearchDataFeedSolutionConverterFactory create(
      SearchFormModule module,
      Provider<PriceCalendarFeedFiltersMapper> priceCalendarFeedFiltersMapperProvider,
      Provider<TravelClassMapper> travelClassMapperProvider,
      Provider<SingleTrainFeedTypeParamsConverter> singleTrainFeedTypeParamsConverterProvider,
      Provider<TrainGeoPointConverterFeedSolutionImpl> trainGeoPointConverterFeedSolutionImplProvider) {
    return new SearchFormModule_ProvideSearchDataFeedSolutionConverterFactory(module, priceCalendarFeedFiltersMapperProvider, travelClassMapperProvider, singleTrainFeedTypeParamsConverterProvider, trainGeoPointConverterFeedSolutionImplProvider);
  }

  /**
   * Takes ready instances, so a caller can skip the providers entirely. A null converter from the
   * module becomes a NullPointerException here instead of being injected.
   */
  public static OldSearchFormDataToFeedParamsConverter<FeedSearchParams> provideSearchDataFeedSolutionConverter(
      SearchFormModule instance, PriceCalendarFeedFiltersMapper priceCalendarFeedFiltersMapper,
      TravelClassMapper travelClassMapper,
      SingleTrainFeedTypeParamsConverter singleTrainFeedTypeParamsConverter,
      TrainGeoPointConverterFeedSolutionImpl trainGeoPointConverterFeedSolutionImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchDataFeedSolutionConverter(priceCalendarFeedFiltersMapper, travelClassMapper, singleTrainFeedTypeParamsConverter, trainGeoPointConverterFeedSolutionImpl));
  }
}
