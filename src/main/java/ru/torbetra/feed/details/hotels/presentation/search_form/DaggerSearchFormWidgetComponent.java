/*
 * Builds the search form widget's object graph and hands out SearchFormViewModel instances. The
 * builder from factory() rejects null arguments, and the component keeps the config, dependencies
 * and output handler. getViewModel() then assembles the view model's collaborators on demand. The
 * only state shared across calls is the AnalyticsCoroutineScope, memoized once per component.
 * Every other collaborator is created new on each request.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.analytics.search_form.SearchFormWidgetAnalytics;
import ru.torbetra.feed.details.hotels.analytics.search_form.userway.SearchFormWidgetUserWayAnalytics;
import ru.torbetra.feed.details.hotels.presentation.search_form.model.SearchFormViewModel;
import ru.torbetra.feed.details.hotels.presentation.search_form.model.SearchFormWidgetStateBuilder;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerSearchFormWidgetComponent {
  private DaggerSearchFormWidgetComponent() {
  }

  public static SearchFormWidgetComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements SearchFormWidgetComponent.Builder {
    @Override
    public SearchFormWidgetComponent build(
        SearchFormWidgetConfig config,
        SearchFormWidgetDependencies searchFormWidgetDependencies,
        SearchFormWidgetOutputHandler outputHandler) {
      // Null checks run before construction, so a missing argument throws NullPointerException
      // here instead of later inside getViewModel().
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(searchFormWidgetDependencies);
      Preconditions.checkNotNull(outputHandler);
      // The constructor takes its arguments in a different order from build(): dependencies first,
      // then config, then the output handler.
      return new SearchFormWidgetComponentImpl(searchFormWidgetDependencies, config, outputHandler);
    }
  }

  private static final class SearchFormWidgetComponentImpl implements SearchFormWidgetComponent {
    private final SearchFormWidgetComponentImpl searchFormWidgetComponentImpl = this;

    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private final SearchFormWidgetDependencies searchFormWidgetDependencies;

    private final SearchFormWidgetOutputHandler outputHandler;

    private final SearchFormWidgetConfig config;

    private SearchFormWidgetComponentImpl(SearchFormWidgetDependencies searchFormWidgetDependenciesParam,
        SearchFormWidgetConfig configParam,
        SearchFormWidgetOutputHandler outputHandlerParam) {
      this.searchFormWidgetDependencies = searchFormWidgetDependenciesParam;
      this.outputHandler = outputHandlerParam;
      this.config = configParam;
      // Fields are assigned before initialize(). initialize() only wires providers and reads
      // nothing from the dependencies.
      initialize(searchFormWidgetDependenciesParam, configParam, outputHandlerParam);
    }

    private SearchFormWidgetStateBuilder searchFormWidgetStateBuilder() {
      // checkNotNullFromComponent turns a null date formatter from the dependencies into a
      // NullPointerException when the view model is built.
      return new SearchFormWidgetStateBuilder(Preconditions.checkNotNullFromComponent(searchFormWidgetDependencies.getDateFormatter()));
    }

    private SearchFormWidgetUserWayAnalytics searchFormWidgetUserWayAnalytics() {
      // A new user-way analytics is built on every call from the widget config plus the Analytics
      // and SearchIdProvider taken from the dependencies.
      return new SearchFormWidgetUserWayAnalytics(config, Preconditions.checkNotNullFromComponent(searchFormWidgetDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(searchFormWidgetDependencies.getSearchIdProvider()));
    }

    private SearchFormWidgetAnalytics searchFormWidgetAnalytics() {
      // This pulls the memoized scope, so the analytics object shares its coroutine scope with the
      // view model built in getViewModel().
      return new SearchFormWidgetAnalytics(provideAnalyticsCoroutineScopeProvider.get(), searchFormWidgetUserWayAnalytics(), Preconditions.checkNotNullFromComponent(searchFormWidgetDependencies.getSearchParamsHolder()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchFormWidgetDependencies searchFormWidgetDependenciesParam,
        final SearchFormWidgetConfig configParam, final SearchFormWidgetOutputHandler outputHandlerParam) {
      // The dispatchers are fetched from the dependencies on each get() of this provider, not
      // here.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(searchFormWidgetDependenciesParam);
      // DoubleCheck caches the first scope it produces. For example, two getViewModel() calls
      // yield two view models that share one scope.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(SearchFormWidgetModule_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
    }

    @Override
    public SearchFormViewModel getViewModel() {
      // Each call builds a new view model and reads the search params holder from the dependencies
      // again. The scope passed last is the same one given to searchFormWidgetAnalytics().
      return new SearchFormViewModel(Preconditions.checkNotNullFromComponent(searchFormWidgetDependencies.getSearchParamsHolder()), searchFormWidgetStateBuilder(), outputHandler, searchFormWidgetAnalytics(), provideAnalyticsCoroutineScopeProvider.get());
    }

    /**
     * Adapts the dependencies getter to the Provider interface so it can feed the memoized scope
     * factory, and it keeps no cache of its own.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final SearchFormWidgetDependencies searchFormWidgetDependencies;

      GetDispatchersProviderProvider(SearchFormWidgetDependencies searchFormWidgetDependencies) {
        this.searchFormWidgetDependencies = searchFormWidgetDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(searchFormWidgetDependencies.getDispatchersProvider());
      }
    }
  }
}
