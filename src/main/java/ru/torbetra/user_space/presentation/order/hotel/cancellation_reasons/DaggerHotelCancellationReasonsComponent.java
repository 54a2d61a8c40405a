/*
 * Builds the object graph for the hotel cancellation-reasons screen and hands out its view model.
 * factory() returns a Factory whose create rejects null order data or dependencies, then
 * constructs the component, which wires all providers once in initialize. The order data is bound
 * as a fixed instance, the reasons IO, cancel-order use case and Analytics are read from the
 * dependencies object on demand, and everything else comes from factories wrapped in DoubleCheck.
 * getViewModel is the only way out, and its first call pulls the whole chain into existence.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.user_space.analytics.OrderDetailsAnalyticsImpl;
import ru.torbetra.user_space.analytics.OrderDetailsAnalyticsImpl_Factory;
import ru.torbetra.user_space.analytics.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.user_space.analytics.appmetrica.AppMetricaAnalyticsTracker_Factory;
import ru.torbetra.user_space.analytics.appmetrica.OrderDetailsAppMetricaAnalyticsSource;
import ru.torbetra.user_space.analytics.appmetrica.OrderDetailsAppMetricaAnalyticsSource_Factory;
import ru.torbetra.user_space.analytics.userway.OrderDetailsUserWayAnalyticsSource;
import ru.torbetra.user_space.analytics.userway.OrderDetailsUserWayAnalyticsSource_Factory;
import ru.torbetra.user_space.analytics.userway.UserWayAnalyticsTracker;
import ru.torbetra.user_space.analytics.userway.UserWayAnalyticsTracker_Factory;
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCase;
import ru.torbetra.user_space.di.ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory;
import ru.torbetra.user_space.di.ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.builders.HotelCancellationReasonsStateBuilder;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.builders.HotelCancellationReasonsStateBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model.HotelCancellationReasonsViewModel;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model.HotelCancellationReasonsViewModel_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel;

public final class DaggerHotelCancellationReasonsComponent {
  private DaggerHotelCancellationReasonsComponent() {
  }

  public static HotelCancellationReasonsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HotelCancellationReasonsComponent.Factory {
    @Override
    public HotelCancellationReasonsComponent create(HotelManageOrderPageInfoUiModel orderData,
        HotelCancellationReasonsScreenDependencies dependencies) {
      // Preconditions.checkNotNull throws NullPointerException, so a null argument fails here,
      // before any provider is built around it.
      Preconditions.checkNotNull(orderData);
      Preconditions.checkNotNull(dependencies);
      return new HotelCancellationReasonsComponentImpl(dependencies, orderData);
    }
  }

  private static final class HotelCancellationReasonsComponentImpl implements HotelCancellationReasonsComponent {
    private final HotelCancellationReasonsComponentImpl hotelCancellationReasonsComponentImpl = this;

    private Provider<HotelManageOrderPageInfoUiModel> hotelManageOrderPageInfoUiModelProvider;

    private Provider<HotelCancellationReasonsScreenIO> getCancellationReasonsIOProvider;

    private Provider<HotelCancellationReasonsStateBuilder> hotelCancellationReasonsStateBuilderProvider;

    private Provider<CancelOrderUseCase> getCancelOrderUseCaseProvider;

    private Provider<DispatchersProvider> provideDispatchersProvider;

    private Provider<AnalyticsScope> provideAnalyticsScopeProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AppMetricaAnalyticsTracker> appMetricaAnalyticsTrackerProvider;

    private Provider<OrderDetailsAppMetricaAnalyticsSource> orderDetailsAppMetricaAnalyticsSourceProvider;

    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<OrderDetailsUserWayAnalyticsSource> orderDetailsUserWayAnalyticsSourceProvider;

    private Provider<OrderDetailsAnalyticsImpl> orderDetailsAnalyticsImplProvider;

    private Provider<HotelCancellationReasonsViewModel> hotelCancellationReasonsViewModelProvider;

    private HotelCancellationReasonsComponentImpl(HotelCancellationReasonsScreenDependencies hotelCancellationReasonsScreenDependenciesParam,
        HotelManageOrderPageInfoUiModel orderDataParam) {

      initialize(hotelCancellationReasonsScreenDependenciesParam, orderDataParam);

    }

    /**
     * Assignments follow dependency order: each factory's create captures the current value of the
     * provider fields passed to it. A field used before its own assignment would be captured as
     * null and fail only when get is first called.
     */
    private void initialize(final HotelCancellationReasonsScreenDependencies hotelCancellationReasonsScreenDependenciesParam,
        final HotelManageOrderPageInfoUiModel orderDataParam) {
      // InstanceFactory returns this same order-data object on every get, so the view model sees
      // exactly what was passed to create.
      this.hotelManageOrderPageInfoUiModelProvider = InstanceFactory.create(orderDataParam);
      this.getCancellationReasonsIOProvider = new GetCancellationReasonsIOProvider(hotelCancellationReasonsScreenDependenciesParam);
      // DoubleCheck.provider memoizes per component: the first get builds the instance, and later
      // gets return that same object.
      this.hotelCancellationReasonsStateBuilderProvider = DoubleCheck.provider(HotelCancellationReasonsStateBuilder_Factory.create());
      this.getCancelOrderUseCaseProvider = new GetCancelOrderUseCaseProvider(hotelCancellationReasonsScreenDependenciesParam);
      this.provideDispatchersProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory.create());
      // Needs provideDispatchersProvider from the line above, so the two lines must stay in this
      // order.
      this.provideAnalyticsScopeProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory.create(provideDispatchersProvider));
      // Not memoized, so each get calls getAnalytics() on the dependencies again. Both trackers
      // below are memoized, so each reads it at most once.
      this.getAnalyticsProvider = new GetAnalyticsProvider(hotelCancellationReasonsScreenDependenciesParam);
      this.appMetricaAnalyticsTrackerProvider = DoubleCheck.provider(AppMetricaAnalyticsTracker_Factory.create(getAnalyticsProvider));
      this.orderDetailsAppMetricaAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsAppMetricaAnalyticsSource_Factory.create(appMetricaAnalyticsTrackerProvider));
      this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider));
      this.orderDetailsUserWayAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsUserWayAnalyticsSource_Factory.create(userWayAnalyticsTrackerProvider));
      // Analytics wiring fans in here. The scope, the AppMetrica source and the UserWay source all
      // feed one shared OrderDetailsAnalyticsImpl.
      this.orderDetailsAnalyticsImplProvider = DoubleCheck.provider(OrderDetailsAnalyticsImpl_Factory.create(provideAnalyticsScopeProvider, orderDetailsAppMetricaAnalyticsSourceProvider, orderDetailsUserWayAnalyticsSourceProvider));
      // Memoized, so every getViewModel on this component returns one view model. Separate
      // components built by create get separate view models.
      this.hotelCancellationReasonsViewModelProvider = DoubleCheck.provider(HotelCancellationReasonsViewModel_Factory.create(hotelManageOrderPageInfoUiModelProvider, getCancellationReasonsIOProvider, hotelCancellationReasonsStateBuilderProvider, getCancelOrderUseCaseProvider, (javax.inject.Provider) orderDetailsAnalyticsImplProvider));
    }

    @Override
    public HotelCancellationReasonsViewModel getViewModel() {
      // The first call resolves the view model's whole dependency chain, including the lookups on
      // the dependencies object. Later calls return the cached instance.
      return hotelCancellationReasonsViewModelProvider.get();
    }

    /**
     * Adapts getCancellationReasonsIO() on the dependencies to a Provider.
     * checkNotNullFromComponent turns a null result into a NullPointerException at the moment of
     * get.
     */
    private static final class GetCancellationReasonsIOProvider implements Provider<HotelCancellationReasonsScreenIO> {
      private final HotelCancellationReasonsScreenDependencies hotelCancellationReasonsScreenDependencies;

      GetCancellationReasonsIOProvider(HotelCancellationReasonsScreenDependencies hotelCancellationReasonsScreenDependencies) {
        this.hotelCancellationReasonsScreenDependencies = hotelCancellationReasonsScreenDependencies;
      }

      @Override
      public HotelCancellationReasonsScreenIO get() {
        return Preconditions.checkNotNullFromComponent(hotelCancellationReasonsScreenDependencies.getCancellationReasonsIO());
      }
    }

    /**
     * Same adapter pattern for getCancelOrderUseCase(). It is unmemoized here, but it is only
     * consumed through the memoized view model provider.
     */
    private static final class GetCancelOrderUseCaseProvider implements Provider<CancelOrderUseCase> {
      private final HotelCancellationReasonsScreenDependencies hotelCancellationReasonsScreenDependencies;

      GetCancelOrderUseCaseProvider(HotelCancellationReasonsScreenDependencies hotelCancellationReasonsScreenDependencies) {
        this.hotelCancellationReasonsScreenDependencies = hotelCancellationReasonsScreenDependencies;
      }

      @Override
      public CancelOrderUseCase get() {
        return Preconditions.checkNotNullFromComponent(hotelCancellationReasonsScreenDependencies.getCancelOrderUseCase());
      }
    }

    /**
     * Same adapter pattern for getAnalytics(), shared by both tracker factories.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HotelCancellationReasonsScreenDependencies hotelCancellationReasonsScreenDependencies;

      GetAnalyticsProvider(HotelCancellationReasonsScreenDependencies hotelCancellationReasonsScreenDependencies) {
        this.hotelCancellationReasonsScreenDependencies = hotelCancellationReasonsScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(hotelCancellationReasonsScreenDependencies.getAnalytics());
      }
    }
  }
}
