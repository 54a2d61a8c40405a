/*
 * Builds InformersViewModel instances for Dagger from three providers: analytics, the informer
 * behavior state controller, and a handler that receives InformersFeatureOutput values. get() asks
 * each provider for a value at the moment of the call and passes the values, in that order, to
 * newInstance, which calls the view model's constructor. Whether two view models share a state
 * controller therefore depends only on how stateControllerProvider is scoped. create() builds the
 * factory from the providers without resolving any of them.
 */
package ru.torbetra.foundation.feature.informers.presentation.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput;
import ru.torbetra.foundation.feature.informers.analytics.InformerAnalytics;
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateController;

public final class InformersViewModel_Factory implements Factory<InformersViewModel> {
  private final Provider<InformerAnalytics> analyticsProvider;

  private final Provider<InformerBehaviorStateController> stateControllerProvider;

  private final Provider<Function1<? super InformersFeatureOutput, Unit>> outputHandlerProvider;

  public InformersViewModel_Factory(Provider<InformerAnalytics> analyticsProvider,
      Provider<InformerBehaviorStateController> stateControllerProvider,
      Provider<Function1<? super InformersFeatureOutput, Unit>> outputHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.stateControllerProvider = stateControllerProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public InformersViewModel get() {
    // Nothing is cached here, so every call yields a new view model built from freshly requested
    // dependencies.
    return newInstance(analyticsProvider.get(), stateControllerProvider.get(), outputHandlerProvider.get());
  }

  public static InformersViewModel_Factory create(Provider<InformerAnalytics> analyticsProvider,
      Provider<InformerBehaviorStateController> stateControllerProvider,
      Provider<Function1<? super InformersFeatureOutput, Unit>> outputHandlerProvider) {
    return new InformersViewModel_Factory(analyticsProvider, stateControllerProvider, outputHandlerProvider);
  }

  public static InformersViewModel newInstance(InformerAnalytics analytics,
      InformerBehaviorStateController stateController,
      Function1<? super InformersFeatureOutput, Unit> outputHandler) {
    return new InformersViewModel(analytics, stateController, outputHandler);
  }
}
