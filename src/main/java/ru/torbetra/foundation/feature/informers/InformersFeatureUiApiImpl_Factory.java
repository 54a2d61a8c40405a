/*
 * Builds InformersFeatureUiApiImpl for the UI component. get() reads both providers at the moment
 * of the call and passes their values to the constructor through newInstance. Nothing is cached,
 * so each get() returns a new instance; create() only wraps the two providers.
 */
package ru.torbetra.foundation.feature.informers;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import ru.torbetra.foundation.feature.informers.analytics.InformerAnalytics;
import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel;

public final class InformersFeatureUiApiImpl_Factory implements Factory<InformersFeatureUiApiImpl> {
  private final Provider<InformerAnalytics> analyticsProvider;

  /**
   * Provides a Function0 that creates view models, not a view model, so the built API receives a
   * way to make one.
   */
  private final Provider<Function0<InformersViewModel>> viewModelFactoryProvider;

  public InformersFeatureUiApiImpl_Factory(Provider<InformerAnalytics> analyticsProvider,
      Provider<Function0<InformersViewModel>> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public InformersFeatureUiApiImpl get() {
    // Both providers are read on every call, in constructor order.
    return newInstance(analyticsProvider.get(), viewModelFactoryProvider.get());
  }

  public static InformersFeatureUiApiImpl_Factory create(
      Provider<InformerAnalytics> analyticsProvider,
      Provider<Function0<InformersViewModel>> viewModelFactoryProvider) {
    return new InformersFeatureUiApiImpl_Factory(analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Lets callers build the API directly from ready values, bypassing the providers.
   */
  public static InformersFeatureUiApiImpl newInstance(InformerAnalytics analytics,
      Function0<InformersViewModel> viewModelFactory) {
    return new InformersFeatureUiApiImpl(analytics, viewModelFactory);
  }
}
