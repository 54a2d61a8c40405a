/*
 * Wires the train preorder payment screen. The Factory rejects a null config or null dependencies,
 * then builds a component whose initialize links providers into a graph that yields the view model
 * and the web view client. Analytics, TrainPreorderDetailsIO, DispatchersProvider and Context are
 * read lazily from TrainPreorderPaymentDependencies through small adapter providers that refuse
 * null. The view model, telemetry, both state builders, the error interactor and the web view
 * client are wrapped in DoubleCheck, so each component creates each of them once and shares it
 * across calls.
 */
package ru.torbetra.train.preorder_details.payment.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor;
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO;
import ru.torbetra.train.preorder_details.payment.analytics.TrainPreorderPaymentAnalytics;
import ru.torbetra.train.preorder_details.payment.analytics.TrainPreorderPaymentAnalytics_Factory;
import ru.torbetra.train.preorder_details.payment.telemetry.TrainPreorderPaymentTelemetry;
import ru.torbetra.train.preorder_details.payment.telemetry.TrainPreorderPaymentTelemetry_Factory;
import ru.torbetra.train.preorder_details.payment.ui.TrainPreorderPaymentViewModel;
import ru.torbetra.train.preorder_details.payment.ui.TrainPreorderPaymentViewModel_Factory;
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentConfig;
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentDependencies;
import ru.torbetra.train.preorder_details.payment.ui.model.builder.TrainPreorderPaymentStateBuilder;
import ru.torbetra.train.preorder_details.payment.ui.model.builder.TrainPreorderPaymentStateBuilder_Factory;
import ru.torbetra.train.preorder_details.payment.ui.model.builder.TrainPreorderPaymentViewStateBuilder;
import ru.torbetra.train.preorder_details.payment.ui.model.builder.TrainPreorderPaymentViewStateBuilder_Factory;
import ru.torbetra.train.preorder_details.payment.ui.webview.PreorderPaymentWebViewClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTrainPreorderPaymentComponent {
  private DaggerTrainPreorderPaymentComponent() {
  }

  // Each call returns a new stateless factory. Each create on that factory yields an independent
  // component that holds its own cached instances.
  public static TrainPreorderPaymentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TrainPreorderPaymentComponent.Factory {
    @Override
    public TrainPreorderPaymentComponent create(TrainPreorderPaymentConfig config,
        TrainPreorderPaymentDependencies trainPreorderPaymentDependencies) {
      // Both inputs are checked before any provider exists, so a null fails here with an exception
      // instead of surfacing later inside a get() call.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(trainPreorderPaymentDependencies);
      // The constructor takes dependencies first and config second, which is the reverse of
      // create's parameter order.
      return new TrainPreorderPaymentComponentImpl(trainPreorderPaymentDependencies, config);
    }
  }

  private static final class TrainPreorderPaymentComponentImpl implements TrainPreorderPaymentComponent {
    private final TrainPreorderPaymentComponentImpl trainPreorderPaymentComponentImpl = this;

    private Provider<TrainPreorderPaymentConfig> configProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<TrainPreorderPaymentAnalytics> trainPreorderPaymentAnalyticsProvider;

    private Provider<TrainPreorderPaymentTelemetry> trainPreorderPaymentTelemetryProvider;

    private Provider<TrainPreorderDetailsIO> getInputOutputProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<TrainPreorderPaymentStateBuilder> trainPreorderPaymentStateBuilderProvider;

    private Provider<TrainPreorderPaymentViewStateBuilder> trainPreorderPaymentViewStateBuilderProvider;

    private Provider<TrainPreorderPaymentViewModel> trainPreorderPaymentViewModelProvider;

    private Provider<Context> getContextProvider;

    private Provider<WebErrorProcessingInteractor> provideWebErrorProcessingInteractorProvider;

    private Provider<PreorderPaymentWebViewClient> provideWebViewClientProvider;

    private TrainPreorderPaymentComponentImpl(
        TrainPreorderPaymentDependencies trainPreorderPaymentDependencies,
        TrainPreorderPaymentConfig configParam) {

      // All provider fields stay null until initialize returns, so nothing reached from the
      // constructor may call getViewModel or getWebViewClient.
      initialize(trainPreorderPaymentDependencies, configParam);
    }

    private void initialize(
        final TrainPreorderPaymentDependencies trainPreorderPaymentDependencies,
        final TrainPreorderPaymentConfig configParam) {
      // InstanceFactory returns this same config object on every get(). The analytics provider and
      // the view model provider both receive this one instance.
      this.configProvider = InstanceFactory.create(configParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(trainPreorderPaymentDependencies);
      // This provider is not wrapped in DoubleCheck, so each get() builds a new analytics object.
      // It is read only when the cached view model is first built.
      this.trainPreorderPaymentAnalyticsProvider = TrainPreorderPaymentAnalytics_Factory.create(getAnalyticsProvider, configProvider);
      // DoubleCheck keeps the first value it creates, so the whole component shares one telemetry
      // instance.
      this.trainPreorderPaymentTelemetryProvider = DoubleCheck.provider(TrainPreorderPaymentTelemetry_Factory.create());
      this.getInputOutputProvider = new GetInputOutputProvider(trainPreorderPaymentDependencies);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(trainPreorderPaymentDependencies);
      this.trainPreorderPaymentStateBuilderProvider = DoubleCheck.provider(TrainPreorderPaymentStateBuilder_Factory.create());
      // The view state builder receives the state builder's provider, and DoubleCheck makes that a
      // single shared instance.
      this.trainPreorderPaymentViewStateBuilderProvider = DoubleCheck.provider(TrainPreorderPaymentViewStateBuilder_Factory.create(trainPreorderPaymentStateBuilderProvider));
      this.trainPreorderPaymentViewModelProvider = DoubleCheck.provider(TrainPreorderPaymentViewModel_Factory.create(configProvider, trainPreorderPaymentAnalyticsProvider, trainPreorderPaymentTelemetryProvider, getInputOutputProvider, getDispatchersProvider, trainPreorderPaymentViewStateBuilderProvider));
      this.getContextProvider = new GetContextProvider(trainPreorderPaymentDependencies);
      // The error interactor is created at most once per component, from the Context that the
      // dependencies supply.
      this.provideWebErrorProcessingInteractorProvider = DoubleCheck.provider(TrainPreorderPaymentModule_Companion_ProvideWebErrorProcessingInteractorFactory.create(getContextProvider));
      // The client takes the same cached view model provider that getViewModel uses. A client and
      // a view model taken from one component therefore hold the same view model instance.
      this.provideWebViewClientProvider = DoubleCheck.provider(TrainPreorderPaymentModule_Companion_ProvideWebViewClientFactory.create(getContextProvider, provideWebErrorProcessingInteractorProvider, trainPreorderPaymentViewModelProvider));
    }

    @Override
    public TrainPreorderPaymentViewModel getViewModel() {
      // The first call builds the view model and everything it needs, and later calls return the
      // cached instance.
      return trainPreorderPaymentViewModelProvider.get();
    }

    @Override
    public PreorderPaymentWebViewClient getWebViewClient() {
      // This can be called before getViewModel. Building the client creates the view model or
      // reuses the cached one.
      return provideWebViewClientProvider.get();
    }

    /**
     * Adapter that asks the dependencies for Analytics on each get(). checkNotNullFromComponent
     * throws if the dependencies return null.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TrainPreorderPaymentDependencies trainPreorderPaymentDependencies;

      GetAnalyticsProvider(TrainPreorderPaymentDependencies trainPreorderPaymentDependencies) {
        this.trainPreorderPaymentDependencies = trainPreorderPaymentDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(trainPreorderPaymentDependencies.getAnalytics());
      }
    }

    private static final class GetInputOutputProvider implements Provider<TrainPreorderDetailsIO> {
      private final TrainPreorderPaymentDependencies trainPreorderPaymentDependencies;

      GetInputOutputProvider(TrainPreorderPaymentDependencies trainPreorderPaymentDependencies) {
        this.trainPreorderPaymentDependencies = trainPreorderPaymentDependencies;
      }

      @Override
      public TrainPreorderDetailsIO get() {
        // The dependencies are queried on every get(), and a null result throws.
        return Preconditions.checkNotNullFromComponent(trainPreorderPaymentDependencies.getInputOutput());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TrainPreorderPaymentDependencies trainPreorderPaymentDependencies;

      GetDispatchersProviderProvider(
          TrainPreorderPaymentDependencies trainPreorderPaymentDependencies) {
        this.trainPreorderPaymentDependencies = trainPreorderPaymentDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // The dependencies are read on each call, and a null dispatchers provider throws.
        return Preconditions.checkNotNullFromComponent(trainPreorderPaymentDependencies.getDispatchersProvider());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final TrainPreorderPaymentDependencies trainPreorderPaymentDependencies;

      GetContextProvider(TrainPreorderPaymentDependencies trainPreorderPaymentDependencies) {
        this.trainPreorderPaymentDependencies = trainPreorderPaymentDependencies;
      }

      @Override
      public Context get() {
        // The Context is read from the dependencies each time, and null is rejected.
        return Preconditions.checkNotNullFromComponent(trainPreorderPaymentDependencies.getContext());
      }
    }
  }
}
