/*
 * Builds FaqViewModel objects for Dagger from five providers: a repo, analytics, a FaqConfig, a
 * view-state builder and a reducer. The static create stores the providers. Each get() then
 * resolves all five again and passes them in constructor order through newInstance, so whether
 * those objects are shared depends only on the providers handed in. newInstance builds the same
 * object directly, with no providers involved.
 */
package ru.torbetra.support.faq.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.support.faq.data.FaqRepo;
import ru.torbetra.support.faq.presentation.builders.FaqViewStateBuilder;
import ru.torbetra.support.faq.presentation.reducers.FaqViewStateReducer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<FaqRepo> repoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FaqConfig> faqConfigProvider;

  private final Provider<FaqViewStateBuilder> faqViewStateBuilderProvider;

  private final Provider<FaqViewStateReducer> reducerProvider;

  public FaqViewModel_Factory(Provider<FaqRepo> repoProvider,
      Provider<Analytics> analyticsProvider, Provider<FaqConfig> faqConfigProvider,
      Provider<FaqViewStateBuilder> faqViewStateBuilderProvider,
      Provider<FaqViewStateReducer> reducerProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.faqConfigProvider = faqConfigProvider;
    this.faqViewStateBuilderProvider = faqViewStateBuilderProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public FaqViewModel get() {
    // No caching happens in this class, so two calls to get() give two separate FaqViewModel
    // instances, each built from freshly resolved dependencies.
    return newInstance(repoProvider.get(), analyticsProvider.get(), faqConfigProvider.get(), faqViewStateBuilderProvider.get(), reducerProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<FaqRepo> repoProvider,
      Provider<Analytics> analyticsProvider, Provider<FaqConfig> faqConfigProvider,
      Provider<FaqViewStateBuilder> faqViewStateBuilderProvider,
      Provider<FaqViewStateReducer> reducerProvider) {
    return new FaqViewModel_Factory(repoProvider, analyticsProvider, faqConfigProvider, faqViewStateBuilderProvider, reducerProvider);
  }

  public static FaqViewModel newInstance(FaqRepo repo, Analytics analytics, FaqConfig faqConfig,
      FaqViewStateBuilder faqViewStateBuilder, FaqViewStateReducer reducer) {
    return new FaqViewModel(repo, analytics, faqConfig, faqViewStateBuilder, reducer);
  }
}
