/*
 * Dagger's component for the informers UI: Analytics and the output handler come in through
 * factory().create(...), and the UiApi, the view-model factory and the behavior state controller
 * are singletons of the component.
 */
package ru.torbetra.foundation.feature.informers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.torbetra.foundation.feature.informers.analytics.InformerAnalytics;
import ru.torbetra.foundation.feature.informers.analytics.InformerAnalytics_Factory;
import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel;
import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel_Factory;
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateController;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class DaggerInformersFeatureUiComponent {
  private DaggerInformersFeatureUiComponent() {
  }

  /**
   * Each call returns a new Factory, and each create() builds a separate component, so the
   * singletons live once per component, not once per process.
   */
  public static InformersFeatureUiComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InformersFeatureUiComponent.Factory {
    @Override
    public InformersFeatureUiComponent create(Analytics analytics,
        Function1<InformersFeatureOutput, Unit> outputHandler) {
      // A null argument fails here with NullPointerException at creation, instead of later inside
      // a provider.
      Preconditions.checkNotNull(analytics);
      Preconditions.checkNotNull(outputHandler);
      return new InformersFeatureUiComponentImpl(analytics, outputHandler);
    }
  }

  private static final class InformersFeatureUiComponentImpl implements InformersFeatureUiComponent {
    private final InformersFeatureUiComponentImpl informersFeatureUiComponentImpl = this;

    private Provider<Analytics> analyticsProvider;

    private Provider<InformerAnalytics> informerAnalyticsProvider;

    private Provider<InformerBehaviorStateController> provideBehaviorStateControllerProvider;

    private Provider<Function1<InformersFeatureOutput, Unit>> outputHandlerProvider;

    private Provider<InformersViewModel> informersViewModelProvider;

    private Provider<Function0<InformersViewModel>> provideViewModelFactoryProvider;

    private Provider<InformersFeatureUiApiImpl> informersFeatureUiApiImplProvider;

    private Provider<InformersFeature.UiApi> bindApiProvider;

    private InformersFeatureUiComponentImpl(Analytics analyticsParam,
        Function1<InformersFeatureOutput, Unit> outputHandlerParam) {
      initialize(analyticsParam, outputHandlerParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Analytics analyticsParam,
        final Function1<InformersFeatureOutput, Unit> outputHandlerParam) {
      // InstanceFactory lets the given object stand where a Provider is needed; every get()
      // returns that same object.
      this.analyticsProvider = InstanceFactory.create(analyticsParam);
      // This provider is not wrapped in DoubleCheck, so each get() builds a new InformerAnalytics
      // over the one Analytics. The view model and the UiApi impl each get their own.
      this.informerAnalyticsProvider = InformerAnalytics_Factory.create(analyticsProvider);
      // DoubleCheck memoizes with double-checked locking: the first get() builds the controller,
      // and later calls from any thread receive that same controller.
      this.provideBehaviorStateControllerProvider = DoubleCheck.provider(InformersFeatureUiModule_Companion_ProvideBehaviorStateControllerFactory.create());
      this.outputHandlerProvider = InstanceFactory.create(outputHandlerParam);
      // Each provider is built from those assigned above it, so the order of these lines matters:
      // moving one above its inputs would wire in null fields. The view-model provider is
      // unscoped, so each get() builds a new InformersViewModel.
      this.informersViewModelProvider = InformersViewModel_Factory.create(informerAnalyticsProvider, provideBehaviorStateControllerProvider, (Provider) outputHandlerProvider);
      // Only the Function0 is kept once; what calling it returns is up to the module's provide
      // method.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(InformersFeatureUiModule_Companion_ProvideViewModelFactoryFactory.create(informersViewModelProvider));
      this.informersFeatureUiApiImplProvider = InformersFeatureUiApiImpl_Factory.create(informerAnalyticsProvider, provideViewModelFactoryProvider);
      this.bindApiProvider = DoubleCheck.provider((Provider) informersFeatureUiApiImplProvider);
    }

    @Override
    public InformersFeature.UiApi getApi() {
      // The providers wired in initialize construct nothing by themselves. The first getApi()
      // builds the UiApi impl with its dependencies, and later calls return that same object.
      return bindApiProvider.get();
    }
  }
}
