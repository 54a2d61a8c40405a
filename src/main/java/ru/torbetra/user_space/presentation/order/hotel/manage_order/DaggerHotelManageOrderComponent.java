/*
 * Assembles what the hotel manage order screen needs from two inputs: a page info model and a
 * dependencies object. The dependencies object supplies price formatting, the locale, the use
 * cases, the screen IO and analytics. initialize runs once from the constructor and links
 * providers in dependency order, from the formatters through the cancellation conditions builders
 * and two analytics trackers up to the view model. Objects made inside the component are cached by
 * DoubleCheck, so each is built at most once per component. Values from the dependencies object
 * are fetched anew on each request and null-checked, and getViewModel is the only way out.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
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
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderCancellationConditionsUseCase;
import ru.torbetra.user_space.di.ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory;
import ru.torbetra.user_space.di.ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter_Factory;
import ru.torbetra.user_space.presentation.order.general.formatters.SimplePriceFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.SimplePriceFormatter_Factory;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.builders.HotelCancellationConditionsViewStateBuilder;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.builders.HotelCancellationConditionsViewStateBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.model.HotelManageOrderViewModel;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.model.HotelManageOrderViewModel_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCancellationConditionsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCancellationConditionsUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelMoneyTransferUiModelBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelMoneyTransferUiModelBuilder_Factory;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelPossibilityOfCancellationTextBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelPossibilityOfCancellationTextBuilder_Factory;

@SuppressWarnings("unchecked")
public final class DaggerHotelManageOrderComponent {
  private DaggerHotelManageOrderComponent() {
  }

  public static HotelManageOrderComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HotelManageOrderComponent.Factory {
    @Override
    public HotelManageOrderComponent create(
        HotelManageOrderPageInfoUiModel hotelManageOrderPageInfoUiModel,
        HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies) {
      // Both inputs are checked before construction, so a missing page info or dependencies object
      // fails here instead of when the graph is first used.
      Preconditions.checkNotNull(hotelManageOrderPageInfoUiModel);
      Preconditions.checkNotNull(hotelManageOrderScreenDependencies);
      // The constructor takes the dependencies first and the page info second, the reverse of this
      // method's parameter order.
      return new HotelManageOrderComponentImpl(hotelManageOrderScreenDependencies, hotelManageOrderPageInfoUiModel);
    }
  }

  private static final class HotelManageOrderComponentImpl implements HotelManageOrderComponent {
    private final HotelManageOrderComponentImpl hotelManageOrderComponentImpl = this;

    /**
     * Wraps the page info object passed to create; InstanceFactory hands back that same object on
     * every get.
     */
    private Provider<HotelManageOrderPageInfoUiModel> hotelManageOrderPageInfoUiModelProvider;

    /**
     * These fields hold providers, not instances, so no formatter, builder or tracker exists until
     * getViewModel first runs.
     */
    private Provider<PriceFormatter> getPriceFormatterProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<SimplePriceFormatter> simplePriceFormatterProvider;

    private Provider<OrderPriceFormatter> orderPriceFormatterProvider;

    private Provider<HotelMoneyTransferUiModelBuilder> hotelMoneyTransferUiModelBuilderProvider;

    private Provider<HotelPossibilityOfCancellationTextBuilder> hotelPossibilityOfCancellationTextBuilderProvider;

    private Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider;

    private Provider<HotelCancellationConditionsUiModelBuilder> hotelCancellationConditionsUiModelBuilderProvider;

    private Provider<HotelCancellationConditionsViewStateBuilder> hotelCancellationConditionsViewStateBuilderProvider;

    private Provider<CancelOrderUseCase> getCancelOrderUseCaseProvider;

    private Provider<GetHotelOrderCancellationConditionsUseCase> getGetHotelOrderCancellationConditionsUseCaseProvider;

    private Provider<HotelManageOrderScreenIO> getHotelCancellationConditionsIOProvider;

    private Provider<DispatchersProvider> provideDispatchersProvider;

    private Provider<AnalyticsScope> provideAnalyticsScopeProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AppMetricaAnalyticsTracker> appMetricaAnalyticsTrackerProvider;

    private Provider<OrderDetailsAppMetricaAnalyticsSource> orderDetailsAppMetricaAnalyticsSourceProvider;

    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<OrderDetailsUserWayAnalyticsSource> orderDetailsUserWayAnalyticsSourceProvider;

    private Provider<OrderDetailsAnalyticsImpl> orderDetailsAnalyticsImplProvider;

    /**
     * Top of the graph, and the only field getViewModel reads.
     */
    private Provider<HotelManageOrderViewModel> hotelManageOrderViewModelProvider;

    private HotelManageOrderComponentImpl(
        HotelManageOrderScreenDependencies hotelManageOrderScreenDependenciesParam,
        HotelManageOrderPageInfoUiModel hotelManageOrderPageInfoUiModelParam) {

      initialize(hotelManageOrderScreenDependenciesParam, hotelManageOrderPageInfoUiModelParam);
    }

    private void initialize(
        final HotelManageOrderScreenDependencies hotelManageOrderScreenDependenciesParam,
        HotelManageOrderPageInfoUiModel hotelManageOrderPageInfoUiModelParam) {
      // Each assignment below reads only fields set earlier in this method, so the order matters.
      // A provider passed along before its own assignment would still be null, and getViewModel
      // would later fail on it.
      this.hotelManageOrderPageInfoUiModelProvider = InstanceFactory.create(hotelManageOrderPageInfoUiModelParam);
      this.getPriceFormatterProvider = new GetPriceFormatterProvider(hotelManageOrderScreenDependenciesParam);
      // SimplePriceFormatter takes no inputs. DoubleCheck gives one instance per component, which
      // OrderPriceFormatter then shares.
      this.simplePriceFormatterProvider = DoubleCheck.provider(SimplePriceFormatter_Factory.create());
      // OrderPriceFormatter combines the price formatter from the dependencies with the local
      // SimplePriceFormatter. Because DoubleCheck keeps the result, it is built only on its first
      // get.
      this.orderPriceFormatterProvider = DoubleCheck.provider(OrderPriceFormatter_Factory.create(getPriceFormatterProvider, simplePriceFormatterProvider));
      this.hotelMoneyTransferUiModelBuilderProvider = DoubleCheck.provider(HotelMoneyTransferUiModelBuilder_Factory.create(orderPriceFormatterProvider));
      this.hotelPossibilityOfCancellationTextBuilderProvider = DoubleCheck.provider(HotelPossibilityOfCancellationTextBuilder_Factory.create());
      // Set here, after the money transfer builders, because only the date time formatter on the
      // next line uses it; any position before orderDateTimeFormatterProvider would work.
      this.getLocaleProvider = new GetLocaleProviderProvider(hotelManageOrderScreenDependenciesParam);
      this.orderDateTimeFormatterProvider = DoubleCheck.provider(OrderDateTimeFormatter_Factory.create(getLocaleProvider));
      // The cancellation conditions model builder draws on three cached pieces: money transfer
      // formatting, cancellation text and date time formatting. Each is built once and reused.
      this.hotelCancellationConditionsUiModelBuilderProvider = DoubleCheck.provider(HotelCancellationConditionsUiModelBuilder_Factory.create(hotelMoneyTransferUiModelBuilderProvider, hotelPossibilityOfCancellationTextBuilderProvider, orderDateTimeFormatterProvider));
      // The view state builder wraps the model builder and is the only formatting object handed to
      // the view model directly.
      this.hotelCancellationConditionsViewStateBuilderProvider = DoubleCheck.provider(HotelCancellationConditionsViewStateBuilder_Factory.create(hotelCancellationConditionsUiModelBuilderProvider));
      // The two use cases and the screen IO set below are not wrapped in DoubleCheck. Each get
      // asks the dependencies object again, so any reuse of those objects rests with the
      // dependencies object.
      this.getCancelOrderUseCaseProvider = new GetCancelOrderUseCaseProvider(hotelManageOrderScreenDependenciesParam);
      this.getGetHotelOrderCancellationConditionsUseCaseProvider = new GetGetHotelOrderCancellationConditionsUseCaseProvider(hotelManageOrderScreenDependenciesParam);
      this.getHotelCancellationConditionsIOProvider = new GetHotelCancellationConditionsIOProvider(hotelManageOrderScreenDependenciesParam);
      // The dispatchers provider feeds only the analytics scope. Both come from
      // ScreenAnalyticsModule companion factories rather than from the dependencies object.
      this.provideDispatchersProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory.create());
      this.provideAnalyticsScopeProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory.create(provideDispatchersProvider));
      // One Analytics provider feeds both trackers. Since it is not cached here, the AppMetrica
      // and UserWay trackers may each trigger their own getAnalytics call.
      this.getAnalyticsProvider = new GetAnalyticsProvider(hotelManageOrderScreenDependenciesParam);
      this.appMetricaAnalyticsTrackerProvider = DoubleCheck.provider(AppMetricaAnalyticsTracker_Factory.create(getAnalyticsProvider));
      this.orderDetailsAppMetricaAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsAppMetricaAnalyticsSource_Factory.create(appMetricaAnalyticsTrackerProvider));
      this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider));
      this.orderDetailsUserWayAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsUserWayAnalyticsSource_Factory.create(userWayAnalyticsTrackerProvider));
      // OrderDetailsAnalyticsImpl receives the analytics scope together with the AppMetrica and
      // UserWay sources, so a single analytics object holds both.
      this.orderDetailsAnalyticsImplProvider = DoubleCheck.provider(OrderDetailsAnalyticsImpl_Factory.create(provideAnalyticsScopeProvider, orderDetailsAppMetricaAnalyticsSourceProvider, orderDetailsUserWayAnalyticsSourceProvider));
      // The view model factory receives six providers in this fixed order, and DoubleCheck keeps
      // the first view model it produces. The providers above are therefore resolved when
      // getViewModel is first called, not during initialize.
      this.hotelManageOrderViewModelProvider = DoubleCheck.provider(HotelManageOrderViewModel_Factory.create(hotelManageOrderPageInfoUiModelProvider, hotelCancellationConditionsViewStateBuilderProvider, getCancelOrderUseCaseProvider, getGetHotelOrderCancellationConditionsUseCaseProvider, getHotelCancellationConditionsIOProvider, (javax.inject.Provider) orderDetailsAnalyticsImplProvider));
    }

    @Override
    public HotelManageOrderViewModel getViewModel() {
      // Returns the same view model on every call for this component; a new one needs a new
      // component from factory().create.
      return hotelManageOrderViewModelProvider.get();
    }

    /**
     * Adapters like this one turn a getter on the dependencies object into a Provider, keeping a
     * reference to that object for the component's lifetime.
     */
    private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
      private final HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies;

      GetPriceFormatterProvider(
          HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies) {
        this.hotelManageOrderScreenDependencies = hotelManageOrderScreenDependencies;
      }

      @Override
      public PriceFormatter get() {
        // A null from getPriceFormatter throws a NullPointerException naming a component
        // dependency. Nothing is cached, so each get repeats the call.
        return Preconditions.checkNotNullFromComponent(hotelManageOrderScreenDependencies.getPriceFormatter());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies;

      GetLocaleProviderProvider(
          HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies) {
        this.hotelManageOrderScreenDependencies = hotelManageOrderScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        // Its only consumer is orderDateTimeFormatterProvider, so the locale source is read when
        // the date time formatter is first built.
        return Preconditions.checkNotNullFromComponent(hotelManageOrderScreenDependencies.getLocaleProvider());
      }
    }

    private static final class GetCancelOrderUseCaseProvider implements Provider<CancelOrderUseCase> {
      private final HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies;

      GetCancelOrderUseCaseProvider(
          HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies) {
        this.hotelManageOrderScreenDependencies = hotelManageOrderScreenDependencies;
      }

      @Override
      public CancelOrderUseCase get() {
        // Applies the same null check as the other adapters. A use case is requested each time it
        // is asked for and is not stored here.
        return Preconditions.checkNotNullFromComponent(hotelManageOrderScreenDependencies.getCancelOrderUseCase());
      }
    }

    private static final class GetGetHotelOrderCancellationConditionsUseCaseProvider implements Provider<GetHotelOrderCancellationConditionsUseCase> {
      private final HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies;

      GetGetHotelOrderCancellationConditionsUseCaseProvider(
          HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies) {
        this.hotelManageOrderScreenDependencies = hotelManageOrderScreenDependencies;
      }

      @Override
      public GetHotelOrderCancellationConditionsUseCase get() {
        return Preconditions.checkNotNullFromComponent(hotelManageOrderScreenDependencies.getGetHotelOrderCancellationConditionsUseCase());
      }
    }

    private static final class GetHotelCancellationConditionsIOProvider implements Provider<HotelManageOrderScreenIO> {
      private final HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies;

      GetHotelCancellationConditionsIOProvider(
          HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies) {
        this.hotelManageOrderScreenDependencies = hotelManageOrderScreenDependencies;
      }

      @Override
      public HotelManageOrderScreenIO get() {
        // The getter is named for cancellation conditions, but its result serves as the screen's
        // HotelManageOrderScreenIO.
        return Preconditions.checkNotNullFromComponent(hotelManageOrderScreenDependencies.getHotelCancellationConditionsIO());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies;

      GetAnalyticsProvider(
          HotelManageOrderScreenDependencies hotelManageOrderScreenDependencies) {
        this.hotelManageOrderScreenDependencies = hotelManageOrderScreenDependencies;
      }

      @Override
      public Analytics get() {
        // Shared by both tracker factories. A null result from getAnalytics stops construction of
        // whichever tracker asked, and with it the view model.
        return Preconditions.checkNotNullFromComponent(hotelManageOrderScreenDependencies.getAnalytics());
      }
    }
  }
}
