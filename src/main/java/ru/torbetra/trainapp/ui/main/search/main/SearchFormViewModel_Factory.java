/*
 * Builds a SearchFormViewModel for Dagger by resolving its five constructor arguments: schedule
 * search params, the BDUI solution IO, the view state reducer, the screen interactor, and the
 * converter from old search form data to FeedSearchParams. The interactor is the type
 * SearchFormScreenInteractor_Factory builds, and the converter is the type
 * SearchFormModule_ProvideSearchDataFeedSolutionConverterFactory supplies.
 */
package ru.torbetra.trainapp.ui.main.search.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.feed.integration.domain.converter.OldSearchFormDataToFeedParamsConverter;
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.trainapp.ui.main.search.main.state.SearchFormScreenViewStateReducer;

public final class SearchFormViewModel_Factory implements Factory<SearchFormViewModel> {
  private final Provider<ScheduleSearchParams> scheduleSearchParamsProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<SearchFormScreenViewStateReducer> stateReducerProvider;

  private final Provider<SearchFormScreenInteractor> interactorProvider;

  /**
   * The converter is bound by its full generic type, so only a binding for the FeedSearchParams
   * version of the converter matches this provider.
   */
  private final Provider<OldSearchFormDataToFeedParamsConverter<FeedSearchParams>> searchFormDataToFeedParamsConverterProvider;

  public SearchFormViewModel_Factory(Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<SearchFormScreenViewStateReducer> stateReducerProvider,
      Provider<SearchFormScreenInteractor> interactorProvider,
      Provider<OldSearchFormDataToFeedParamsConverter<FeedSearchParams>> searchFormDataToFeedParamsConverterProvider) {
    this.scheduleSearchParamsProvider = scheduleSearchParamsProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.interactorProvider = interactorProvider;
    this.searchFormDataToFeedParamsConverterProvider = searchFormDataToFeedParamsConverterProvider;
  }

  @Override
  public SearchFormViewModel get() {
    // Every call resolves all five providers and constructs a new view model; no instance is kept
    // here, so keeping one across calls is up to the caller.
    return newInstance(scheduleSearchParamsProvider.get(), bduiSolutionIOProvider.get(), stateReducerProvider.get(), interactorProvider.get(), searchFormDataToFeedParamsConverterProvider.get());
  }

  public static SearchFormViewModel_Factory create(
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<SearchFormScreenViewStateReducer> stateReducerProvider,
      Provider<SearchFormScreenInteractor> interactorProvider,
      Provider<OldSearchFormDataToFeedParamsConverter<FeedSearchParams>> searchFormDataToFeedParamsConverterProvider) {
    return new SearchFormViewModel_Factory(scheduleSearchParamsProvider, bduiSolutionIOProvider, stateReducerProvider, interactorProvider, searchFormDataToFeedParamsConverterProvider);
  }

  /**
   * Takes ready instances and skips the providers. Unlike the module factories, there is no null
   * check on the result, since a constructor cannot return null.
   */
  public static SearchFormViewModel newInstance(
      ScheduleSearchParams scheduleSearchParams, BduiSolutionIO bduiSolutionIO,
      SearchFormScreenViewStateReducer stateReducer, SearchFormScreenInteractor interactor,
      OldSearchFormDataToFeedParamsConverter<FeedSearchParams> searchFormDataToFeedParamsConverter) {
    return new SearchFormViewModel(scheduleSearchParams, bduiSolutionIO, stateReducer, interactor, searchFormDataToFeedParamsConverter);
  }
}
