/*
 * Builds SuggestFeature, the widest of these factories, from nine dependencies: a state builder
 * and reducer, analytics, suggestion and cart repositories, saved voyagers, an A/B campaign
 * manager, a document info mapper and dispatchers. All nine are held as providers and resolved
 * only inside get. They are then passed by position to newInstance, which calls the constructor.
 * create binds the nine providers once. Only SuggestFeature's constructor decides how these
 * collaborate.
 */
package ru.torbetra.checkout.ui.feature.suggest;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.suggest.SuggestFeatureAnalytics;
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.SuggestRepo;
import ru.torbetra.checkout.ui.feature.suggest.builder.SuggestFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.suggest.reducer.SuggestFeatureStateReducer;
import ru.torbetra.checkout.ui.voyagers.mapper.DocumentInfoMapper;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class SuggestFeature_Factory implements Factory<SuggestFeature> {
  private final Provider<SuggestFeatureStateBuilder> stateBuilderProvider;

  private final Provider<SuggestFeatureStateReducer> stateReducerProvider;

  private final Provider<SuggestFeatureAnalytics> analyticsProvider;

  private final Provider<SuggestRepo> suggestRepoProvider;

  private final Provider<CartRepo> cartRepoProvider;

  /**
   * This field holds a Provider of SavedVoyagersProvider, so get must call get on it to obtain the
   * SavedVoyagersProvider object that the feature receives.
   */
  private final Provider<SavedVoyagersProvider> savedVoyagersProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<DocumentInfoMapper> documentInfoMapperProvider;

  /**
   * Likewise, this is a Provider wrapping DispatchersProvider, one level above the object that
   * reaches the feature.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * No provider is checked for null here. A null one is only noticed as a NullPointerException at
   * the first get, not when the factory is built.
   */
  public SuggestFeature_Factory(Provider<SuggestFeatureStateBuilder> stateBuilderProvider,
      Provider<SuggestFeatureStateReducer> stateReducerProvider,
      Provider<SuggestFeatureAnalytics> analyticsProvider,
      Provider<SuggestRepo> suggestRepoProvider, Provider<CartRepo> cartRepoProvider,
      Provider<SavedVoyagersProvider> savedVoyagersProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<DocumentInfoMapper> documentInfoMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.stateBuilderProvider = stateBuilderProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.analyticsProvider = analyticsProvider;
    this.suggestRepoProvider = suggestRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.savedVoyagersProvider = savedVoyagersProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.documentInfoMapperProvider = documentInfoMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SuggestFeature get() {
    // Each call resolves all nine providers in constructor order, so the cost of one get is the
    // total cost of resolving every dependency. None of them is cached by this factory between
    // calls.
    return newInstance(stateBuilderProvider.get(), stateReducerProvider.get(), analyticsProvider.get(), suggestRepoProvider.get(), cartRepoProvider.get(), savedVoyagersProvider.get(), abCampaignsManagerProvider.get(), documentInfoMapperProvider.get(), dispatchersProvider.get());
  }

  /**
   * The parameter order here must stay in step with the constructor above and with newInstance
   * below.
   */
  public static SuggestFeature_Factory create(
      javax.inject.Provider<SuggestFeatureStateBuilder> stateBuilderProvider,
      javax.inject.Provider<SuggestFeatureStateReducer> stateReducerProvider,
      javax.inject.Provider<SuggestFeatureAnalytics> analyticsProvider,
      javax.inject.Provider<SuggestRepo> suggestRepoProvider,
      javax.inject.Provider<CartRepo> cartRepoProvider,
      javax.inject.Provider<SavedVoyagersProvider> savedVoyagersProvider,
      javax.inject.Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      javax.inject.Provider<DocumentInfoMapper> documentInfoMapperProvider,
      javax.inject.Provider<DispatchersProvider> dispatchersProvider) {
    return new SuggestFeature_Factory(stateBuilderProvider, stateReducerProvider, analyticsProvider, suggestRepoProvider, cartRepoProvider, savedVoyagersProvider, abCampaignsManagerProvider, documentInfoMapperProvider, dispatchersProvider);
  }

  /**
   * The nine parameters all have distinct types, so a mismatch with SuggestFeature's constructor
   * order is caught at compile time, not at runtime.
   */
  public static SuggestFeature newInstance(SuggestFeatureStateBuilder stateBuilder,
      SuggestFeatureStateReducer stateReducer, SuggestFeatureAnalytics analytics,
      SuggestRepo suggestRepo, CartRepo cartRepo, SavedVoyagersProvider savedVoyagersProvider,
      SolutionAbCampaignsManager abCampaignsManager, DocumentInfoMapper documentInfoMapper,
      DispatchersProvider dispatchersProvider) {
    return new SuggestFeature(stateBuilder, stateReducer, analytics, suggestRepo, cartRepo, savedVoyagersProvider, abCampaignsManager, documentInfoMapper, dispatchersProvider);
  }
}
