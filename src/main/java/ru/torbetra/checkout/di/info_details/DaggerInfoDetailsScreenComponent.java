/*
 * Builds the info details screen's object graph with Dagger. factory() returns a Factory whose
 * create checks the config and the dependencies object for null, then hands both to
 * InfoDetailsScreenComponentImpl. That component wires all providers once, in its constructor, and
 * getViewModel is its only output. Values from the dependencies object enter the graph through
 * small adapter providers. Analytics pieces feed InfoDetailsAnalyticsImpl, and the view model
 * takes the config, the input/output pair, the view state builder, analytics and a screen
 * analytics scope.
 */
package ru.torbetra.checkout.di.info_details;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope_Factory;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker_Factory;
import ru.torbetra.checkout.analytics.info_details.InfoDetailsAnalyticsImpl;
import ru.torbetra.checkout.analytics.info_details.InfoDetailsAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.info_details.userway.InfoDetailsAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.info_details.userway.InfoDetailsAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenInput;
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput;
import ru.torbetra.checkout.ui.info_details.builder.InfoDetailsViewStateBuilder;
import ru.torbetra.checkout.ui.info_details.builder.InfoDetailsViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.info_details.model.InfoDetailsViewModel;
import ru.torbetra.checkout.ui.info_details.model.InfoDetailsViewModel_Factory;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerInfoDetailsScreenComponent {
  private DaggerInfoDetailsScreenComponent() {
  }

  /**
   * Each call returns a new stateless Factory, and each create call yields an independent
   * component with its own cached instances.
   */
  public static InfoDetailsScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InfoDetailsScreenComponent.Factory {
    @Override
	public InfoDetailsScreenComponent create(InfoDetailsScreenConfig config,
	    InfoDetailsScreenDependencies infoDetailsScreenDependencies) {
      // Both arguments are checked here, so a null fails at creation with a NullPointerException
      // instead of deep inside the graph; the dependencies object itself is not queried yet.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(infoDetailsScreenDependencies);
      return new InfoDetailsScreenComponentImpl(infoDetailsScreenDependencies, config);
    }
  }

  private static final class InfoDetailsScreenComponentImpl implements InfoDetailsScreenComponent {
    private final InfoDetailsScreenComponentImpl infoDetailsScreenComponentImpl = this;

    /**
     * These fields are assigned once by initialize and afterwards only read; the ones wrapped in
     * DoubleCheck cache their first result, so each such object exists at most once per component.
     */
    private Provider<InfoDetailsScreenConfig> configProvider;

    private Provider<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> getInputOutputProvider;

    private Provider<InfoDetailsViewStateBuilder> infoDetailsViewStateBuilderProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AnalyticParamsProvider> getAnalyticParamsProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<InfoDetailsAnalyticsUserWaySource> infoDetailsAnalyticsUserWaySourceProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<CheckoutScreenAnalyticsScope> checkoutScreenAnalyticsScopeProvider;

    private Provider<InfoDetailsAnalyticsImpl> infoDetailsAnalyticsImplProvider;

    private Provider<InfoDetailsViewModel> infoDetailsViewModelProvider;

    private InfoDetailsScreenComponentImpl(InfoDetailsScreenDependencies infoDetailsScreenDependenciesParam,
        InfoDetailsScreenConfig configParam) {

      // Construction only wires providers; no screen object is created until getViewModel asks for
      // one.
      initialize(infoDetailsScreenDependenciesParam, configParam);
    }

    private void initialize(final InfoDetailsScreenDependencies infoDetailsScreenDependenciesParam,
        final InfoDetailsScreenConfig configParam) {
      // InstanceFactory always hands back this same config object, so the view model and
      // InfoDetailsAnalyticsUserWaySource share one config.
      configProvider = InstanceFactory.create(configParam);
      // This adapter and the ones below ask the dependencies object again on every get(); results
      // are kept only by the cached providers that consume them.
      getInputOutputProvider = new GetInputOutputProvider(infoDetailsScreenDependenciesParam);
      infoDetailsViewStateBuilderProvider = DoubleCheck.provider(InfoDetailsViewStateBuilder_Factory.create());
      getAnalyticsProvider = new GetAnalyticsProvider(infoDetailsScreenDependenciesParam);
      getAnalyticParamsProvider = new GetAnalyticParamsProviderProvider(infoDetailsScreenDependenciesParam);
      getSearchIdProvider = new GetSearchIdProviderProvider(infoDetailsScreenDependenciesParam);
      // The analytics, params and search id providers must already be assigned here, because the
      // factory captures the current field values and would otherwise be handed null.
      userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProvider, getSearchIdProvider));
      infoDetailsAnalyticsUserWaySourceProvider = DoubleCheck.provider(InfoDetailsAnalyticsUserWaySource_Factory.create(configProvider, userWayAnalyticsTrackerProvider));
      getDispatchersProvider = new GetDispatchersProviderProvider(infoDetailsScreenDependenciesParam);
      // Not wrapped in DoubleCheck, so this component caches no scope; every get() goes back to
      // the factory, and the analytics implementation and the view model may each receive their
      // own instance.
      checkoutScreenAnalyticsScopeProvider = CheckoutScreenAnalyticsScope_Factory.create(getDispatchersProvider);
      infoDetailsAnalyticsImplProvider = DoubleCheck.provider(InfoDetailsAnalyticsImpl_Factory.create(infoDetailsAnalyticsUserWaySourceProvider, checkoutScreenAnalyticsScopeProvider));
      // Assigned last because it consumes providers from every earlier step; DoubleCheck keeps a
      // single view model per component.
      infoDetailsViewModelProvider = DoubleCheck.provider(InfoDetailsViewModel_Factory.create(configProvider, getInputOutputProvider, infoDetailsViewStateBuilderProvider, (javax.inject.Provider) infoDetailsAnalyticsImplProvider, checkoutScreenAnalyticsScopeProvider));
    }

    @Override
	public InfoDetailsViewModel getViewModel() {
      return infoDetailsViewModelProvider.get();
    }

    /**
     * Adapts the dependencies object to a Provider; a null from getAnalytics makes get() throw
     * NullPointerException, which surfaces when the tracker is first built, not when the component
     * is created.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final InfoDetailsScreenDependencies infoDetailsScreenDependencies;

      GetAnalyticsProvider(InfoDetailsScreenDependencies infoDetailsScreenDependenciesParam) {
        this.infoDetailsScreenDependencies = infoDetailsScreenDependenciesParam;
      }

      @Override
	  public Analytics get() {
        return Preconditions.checkNotNullFromComponent(infoDetailsScreenDependencies.getAnalytics());
      }
    }

    private static final class GetAnalyticParamsProviderProvider implements Provider<AnalyticParamsProvider> {
      private final InfoDetailsScreenDependencies infoDetailsScreenDependencies;

      GetAnalyticParamsProviderProvider(InfoDetailsScreenDependencies infoDetailsScreenDependenciesParam) {
        this.infoDetailsScreenDependencies = infoDetailsScreenDependenciesParam;
      }

      @Override
	  public AnalyticParamsProvider get() {
        return Preconditions.checkNotNullFromComponent(infoDetailsScreenDependencies.getAnalyticParamsProvider());
      }
    }

    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final InfoDetailsScreenDependencies infoDetailsScreenDependencies;

      GetSearchIdProviderProvider(InfoDetailsScreenDependencies infoDetailsScreenDependenciesParam) {
        this.infoDetailsScreenDependencies = infoDetailsScreenDependenciesParam;
      }

      @Override
	  public SearchIdProvider get() {
        return Preconditions.checkNotNullFromComponent(infoDetailsScreenDependencies.getSearchIdProvider());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final InfoDetailsScreenDependencies infoDetailsScreenDependencies;

      GetDispatchersProviderProvider(InfoDetailsScreenDependencies infoDetailsScreenDependenciesParam) {
        this.infoDetailsScreenDependencies = infoDetailsScreenDependenciesParam;
      }

      @Override
	  public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(infoDetailsScreenDependencies.getDispatchersProvider());
      }
    }

    /**
     * Same pattern for the input/output pair the view model receives; a null from getInputOutput
     * surfaces as a NullPointerException on the first getViewModel call.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> {
      private final InfoDetailsScreenDependencies infoDetailsScreenDependencies;

      GetInputOutputProvider(InfoDetailsScreenDependencies infoDetailsScreenDependenciesParam) {
        this.infoDetailsScreenDependencies = infoDetailsScreenDependenciesParam;
      }

      @Override
	  public SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput> get() {
        return Preconditions.checkNotNullFromComponent(infoDetailsScreenDependencies.getInputOutput());
      }
    }
  }
}
