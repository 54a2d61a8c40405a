/*
 * Builds the object graph that a TrainSeatsActivity needs. The factory checks the solution config
 * and the activity dependencies, and the component wires its providers once and later injects a
 * fragment factory and a router into the activity. Values from TrainSeatsActivityDependencies pass
 * through null-checking adapter providers. The router, view model, output handler, solution
 * dependencies, solution factory and fragment factory are each cached per component. The
 * solution's output handler is built from TrainSeatsViewModel, and that view model holds the same
 * router that is later injected into the activity.
 */
package ru.torbetra.train.seats.di;

import androidx.fragment.app.FragmentFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.train.seats.presentation.TrainSeatsActivity;
import ru.torbetra.train.seats.presentation.TrainSeatsActivity_MembersInjector;
import ru.torbetra.train.seats.presentation.TrainSeatsRouterImpl;
import ru.torbetra.train.seats.presentation.TrainSeatsRouterImpl_Factory;
import ru.torbetra.train.seats.presentation.TrainSeatsViewModel;
import ru.torbetra.train.seats.presentation.TrainSeatsViewModel_Factory;
import ru.torbetra.train.seats.solution.TrainSeatsOutput;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionDependencies;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionFactory;

public final class DaggerTrainSeatsActivityComponent {
  private DaggerTrainSeatsActivityComponent() {
  }

  /**
   * Returns a new stateless factory. Each component it creates has its own cached router and view
   * model.
   */
  public static TrainSeatsActivityComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TrainSeatsActivityComponent.Factory {
    @Override
    public TrainSeatsActivityComponent create(TrainSeatsSolutionConfig solutionConfig,
        TrainSeatsActivityDependencies dependencies) {
      // Null inputs throw NullPointerException before any provider is wired.
      Preconditions.checkNotNull(solutionConfig);
      Preconditions.checkNotNull(dependencies);
      return new TrainSeatsActivityComponentImpl(dependencies, solutionConfig);
    }
  }

  private static final class TrainSeatsActivityComponentImpl implements TrainSeatsActivityComponent {
    private final TrainSeatsActivityComponentImpl trainSeatsActivityComponentImpl = this;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<FoundationServerTypeProvider> getServerTypeProvider;

    private Provider<TrainSeatsSolutionDependencies> provideTrainSeatsSolutionDependenciesProvider;

    private Provider<TrainSeatsSolutionConfig> configProvider;

    private Provider<TrainSeatsRouterImpl> trainSeatsRouterImplProvider;

    private Provider<TrainSeatsViewModel> trainSeatsViewModelProvider;

    private Provider<Function1<TrainSeatsOutput, Unit>> provideTrainSeatsOutputHandlerProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<TrainSeatsSolutionFactory> provideTrainSeatsSolutionFactoryProvider;

    private Provider<FragmentFactory> provideFragmentFactoryProvider;

    /**
     * Keeps no reference to the dependencies itself. Only the adapter providers built in
     * initialize hold them.
     */
    private TrainSeatsActivityComponentImpl(TrainSeatsActivityDependencies trainSeatsActivityDependenciesParam,
        TrainSeatsSolutionConfig configParam) {

      initialize(trainSeatsActivityDependenciesParam, configParam);

    }

    /**
     * Assignment order matters, because each provider must be set before a factory takes it. The
     * server type, locale and analytics adapters and the output handler all exist before the
     * solution dependencies use them. No instance is built here; all work waits for the first get.
     */
    private void initialize(final TrainSeatsActivityDependencies trainSeatsActivityDependenciesParam,
        final TrainSeatsSolutionConfig configParam) {
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(trainSeatsActivityDependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(trainSeatsActivityDependenciesParam);
      this.configProvider = InstanceFactory.create(configParam);
      this.trainSeatsRouterImplProvider = DoubleCheck.provider(TrainSeatsRouterImpl_Factory.create());
      // The view model and the activity share one cached router instance.
      this.trainSeatsViewModelProvider = DoubleCheck.provider(TrainSeatsViewModel_Factory.create(configProvider, ((Provider) trainSeatsRouterImplProvider)));
      // Built from the cached view model, so each component has a single handler backed by a
      // single view model.
      this.provideTrainSeatsOutputHandlerProvider = DoubleCheck.provider(TrainSeatsActivityModule_Companion_ProvideTrainSeatsOutputHandlerFactory.create(trainSeatsViewModelProvider));
      this.getLocaleProvider = new GetLocaleProviderProvider(trainSeatsActivityDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(trainSeatsActivityDependenciesParam);
      // Gathers the network, server type, output handler, locale and analytics providers into one
      // solution dependencies object. It is cached, so the solution factory is built on it only
      // once.
      this.provideTrainSeatsSolutionDependenciesProvider = DoubleCheck.provider(TrainSeatsActivityModule_Companion_ProvideTrainSeatsSolutionDependenciesFactory.create(getOkHttpClientFactoryProvider, getServerTypeProvider, provideTrainSeatsOutputHandlerProvider, getLocaleProvider, getAnalyticsProvider));
      this.provideTrainSeatsSolutionFactoryProvider = DoubleCheck.provider(TrainSeatsActivityModule_Companion_ProvideTrainSeatsSolutionFactoryFactory.create(provideTrainSeatsSolutionDependenciesProvider));
      // Needs both the cached solution factory and the config. The view model also reads that
      // config.
      this.provideFragmentFactoryProvider = DoubleCheck.provider(TrainSeatsActivityModule_Companion_ProvideFragmentFactoryFactory.create(provideTrainSeatsSolutionFactoryProvider, configProvider));
    }

    /**
     * The fragment factory is resolved first, and its first get builds the whole chain down to the
     * solution dependencies, the view model and the router. The router injected next is that same
     * cached instance. Injecting another activity into this component gives it the same objects.
     */
    @Override
    public void inject(TrainSeatsActivity activity) {
      injectTrainSeatsActivity(activity);
    }

    private TrainSeatsActivity injectTrainSeatsActivity(TrainSeatsActivity instance) {
      TrainSeatsActivity_MembersInjector.injectFragmentFactory(instance, provideFragmentFactoryProvider.get());
      TrainSeatsActivity_MembersInjector.injectRouter(instance, trainSeatsRouterImplProvider.get());
      return instance;
    }

    /**
     * Adapter with no cache: each get calls the dependencies again and throws NullPointerException
     * on a null result. The adapters below follow the same pattern.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final TrainSeatsActivityDependencies trainSeatsActivityDependencies;

      GetOkHttpClientFactoryProvider(TrainSeatsActivityDependencies trainSeatsActivityDependencies) {
        this.trainSeatsActivityDependencies = trainSeatsActivityDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(trainSeatsActivityDependencies.getOkHttpClientFactory());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
      private final TrainSeatsActivityDependencies trainSeatsActivityDependencies;

      GetServerTypeProviderProvider(TrainSeatsActivityDependencies trainSeatsActivityDependencies) {
        this.trainSeatsActivityDependencies = trainSeatsActivityDependencies;
      }

      @Override
      public FoundationServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(trainSeatsActivityDependencies.getServerTypeProvider());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final TrainSeatsActivityDependencies trainSeatsActivityDependencies;

      GetLocaleProviderProvider(TrainSeatsActivityDependencies trainSeatsActivityDependencies) {
        this.trainSeatsActivityDependencies = trainSeatsActivityDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(trainSeatsActivityDependencies.getLocaleProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TrainSeatsActivityDependencies trainSeatsActivityDependencies;

      GetAnalyticsProvider(TrainSeatsActivityDependencies trainSeatsActivityDependencies) {
        this.trainSeatsActivityDependencies = trainSeatsActivityDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(trainSeatsActivityDependencies.getAnalytics());
      }
    }
  }
}
