/*
 * Wires the rooms screen object graph from one RoomsScreenDependencies object and two configs, and
 * hands out two view model variants. factory() returns a Builder whose build() rejects null inputs
 * and creates the component. The component's constructor stores the inputs and then runs
 * initialize(), which sets up the only cached providers: the analytics coroutine scope and the
 * view-state reducer. Every other object, including builders and analytics wrappers, is made new
 * on each call by the private helper methods. Those helpers read from roomsScreenDependencies and
 * throw a NullPointerException when a dependency getter returns null.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.analytics.gallery.GalleryPreviewScreenAnalytics;
import ru.torbetra.feed.details.hotels.analytics.gallery.userway.GalleryPreviewUserWayAnalytics;
import ru.torbetra.feed.details.hotels.analytics.room_list.RoomListWidgetAnalytics;
import ru.torbetra.feed.details.hotels.analytics.room_list.userway.RoomListWidgetUserWayAnalytics;
import ru.torbetra.feed.details.hotels.analytics.rooms.RoomsScreenAnalytics;
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.RoomsScreenUserWayAnalytics;
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig;
import ru.torbetra.feed.details.hotels.presentation.room_list.model.builder.RoomCardUiModelBuilder;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenViewModel;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsV2ViewModel;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.RoomsViewStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.reducer.RoomsViewStateReducer;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.reducer.RoomsViewStateReducer_Factory;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerRoomsScreenComponent {

  private DaggerRoomsScreenComponent() {}

  /**
   * Each returned Builder holds no state, so one Builder can be reused to create several
   * independent components.
   */
  public static RoomsScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements RoomsScreenComponent.Builder {

    @Override
    public RoomsScreenComponent build(
        RoomsScreenDependencies roomsScreenDependencies,
        RoomsConfig config,
        RoomListWidgetConfig roomListConfig) {
      // All three inputs are checked here, so a null fails at build time with a
      // NullPointerException rather than later inside a view model method.
      checkNotNull(roomsScreenDependencies);
      checkNotNull(config);
      checkNotNull(roomListConfig);
      return new RoomsScreenComponentImpl(roomsScreenDependencies, config, roomListConfig);
    }
  }

  private static final class RoomsScreenComponentImpl implements RoomsScreenComponent {

    private final RoomsConfig config;

    private final RoomListWidgetConfig roomListConfig;

    private final RoomsScreenComponentImpl roomsScreenComponentImpl = this;

    private final RoomsScreenDependencies roomsScreenDependencies;

    /**
     * These provider fields stay null until the constructor calls initialize(), so no helper
     * method may run before that point.
     */
    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private Provider<RoomsViewStateReducer> roomsViewStateReducerProvider;

    /**
     * Holds the adapter that reads DispatchersProvider from the dependencies. It is used only as
     * the input of the coroutine scope factory.
     */
    private Provider<DispatchersProvider> getDispatchersProvider;

    private RoomsScreenComponentImpl(
        RoomsScreenDependencies roomsScreenDependenciesParam,
        RoomsConfig configParam,
        RoomListWidgetConfig roomListConfigParam) {
      this.roomsScreenDependencies = roomsScreenDependenciesParam;
      this.roomListConfig = roomListConfigParam;
      this.config = configParam;
      // Runs last, so by the time any view model method can be called, both the stored inputs and
      // the cached providers are in place.
      initialize(roomsScreenDependenciesParam, configParam, roomListConfigParam);
    }

    /**
     * Creates a fresh builder on every call, together with a fresh card builder and a fresh widget
     * analytics chain, so two view models never share these objects.
     */
    private RoomsViewStateBuilder roomsViewStateBuilder() {
      return new RoomsViewStateBuilder(roomCardUiModelBuilder(), roomListWidgetAnalytics(), checkNotNullFromComponent(roomsScreenDependencies.getSearchParamsHolder()), config);
    }

    private RoomCardUiModelBuilder roomCardUiModelBuilder() {
      return new RoomCardUiModelBuilder(checkNotNullFromComponent(roomsScreenDependencies.getPriceFormatter()), checkNotNullFromComponent(roomsScreenDependencies.getAbCampaignsManager()));
    }

    /**
     * The coroutine scope comes from the cached provider. Every analytics object this component
     * makes therefore shares one scope, even though the analytics objects themselves are new each
     * time.
     */
    private RoomListWidgetAnalytics roomListWidgetAnalytics() {
      return new RoomListWidgetAnalytics(provideAnalyticsCoroutineScopeProvider.get(), roomListWidgetUserWayAnalytics());
    }

    private RoomListWidgetUserWayAnalytics roomListWidgetUserWayAnalytics() {
      return new RoomListWidgetUserWayAnalytics(roomListConfig, checkNotNullFromComponent(roomsScreenDependencies.getAnalytics()), checkNotNullFromComponent(roomsScreenDependencies.getSearchIdProvider()), checkNotNullFromComponent(roomsScreenDependencies.getReservationOfferAnalyticParamsProvider()));
    }

    private RoomsScreenAnalytics roomsScreenAnalytics() {
      return new RoomsScreenAnalytics(provideAnalyticsCoroutineScopeProvider.get(), roomsScreenUserWayAnalytics());
    }

    private RoomsScreenUserWayAnalytics roomsScreenUserWayAnalytics() {
      return new RoomsScreenUserWayAnalytics(checkNotNullFromComponent(roomsScreenDependencies.getConfig()), roomListConfig, checkNotNullFromComponent(roomsScreenDependencies.getAnalytics()), checkNotNullFromComponent(roomsScreenDependencies.getSearchIdProvider()), checkNotNullFromComponent(roomsScreenDependencies.getSearchParamsHolder()), checkNotNullFromComponent(roomsScreenDependencies.getReservationOfferAnalyticParamsProvider()));
    }

    private GalleryPreviewScreenAnalytics galleryPreviewScreenAnalytics() {
      return new GalleryPreviewScreenAnalytics(provideAnalyticsCoroutineScopeProvider.get(), galleryPreviewUserWayAnalytics());
    }

    private GalleryPreviewUserWayAnalytics galleryPreviewUserWayAnalytics() {
      return new GalleryPreviewUserWayAnalytics(checkNotNullFromComponent(roomsScreenDependencies.getConfig()), checkNotNullFromComponent(roomsScreenDependencies.getAnalytics()), checkNotNullFromComponent(roomsScreenDependencies.getSearchIdProvider()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoomsScreenDependencies roomsScreenDependenciesParam,
        final RoomsConfig configParam, final RoomListWidgetConfig roomListConfigParam) {
      // DoubleCheck wraps the scope factory, so the first get() builds the scope and later calls
      // return that same instance. The dispatchers adapter is assigned to its field inside this
      // same expression.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(RoomsScreenModule_ProvideAnalyticsCoroutineScopeFactory.create(this.getDispatchersProvider = new GetDispatchersProviderProvider(roomsScreenDependenciesParam)));
      // The reducer is cached the same way, so repeated getViewModelV2 calls on one component
      // receive the same RoomsViewStateReducer.
      this.roomsViewStateReducerProvider = DoubleCheck.provider(RoomsViewStateReducer_Factory.create());
    }

    @Override
    public RoomsV2ViewModel getViewModelV2() {
      // Builds the full view model. Besides the shared scope and reducer, it gets fresh screen and
      // gallery analytics and a fresh view state builder. It also gets the room offers interactor,
      // today-date provider and bdui provider, which getViewModel does not use.
      return new RoomsV2ViewModel(provideAnalyticsCoroutineScopeProvider.get(), config, checkNotNullFromComponent(roomsScreenDependencies.getRoomOffersInteractor()), roomsScreenAnalytics(), checkNotNullFromComponent(roomsScreenDependencies.getInputOutput()), checkNotNullFromComponent(roomsScreenDependencies.getShareUrlBuilder()), checkNotNullFromComponent(roomsScreenDependencies.getConfig()), checkNotNullFromComponent(roomsScreenDependencies.getSearchParamsHolder()), checkNotNullFromComponent(roomsScreenDependencies.getRoomsRepo()), checkNotNullFromComponent(roomsScreenDependencies.getTodayDateProvider()), checkNotNullFromComponent(roomsScreenDependencies.getBduiProvider()), roomsViewStateBuilder(), roomsViewStateReducerProvider.get(), galleryPreviewScreenAnalytics());
    }

    @Override
    public RoomsScreenViewModel getViewModel() {
      // A smaller variant than getViewModelV2, with no interactor, reducer, view state builder or
      // gallery analytics. It gets only the shared scope, the screen analytics and the
      // repository-level dependencies.
      return new RoomsScreenViewModel(provideAnalyticsCoroutineScopeProvider.get(), roomsScreenAnalytics(), checkNotNullFromComponent(roomsScreenDependencies.getInputOutput()), checkNotNullFromComponent(roomsScreenDependencies.getShareUrlBuilder()), checkNotNullFromComponent(roomsScreenDependencies.getConfig()), checkNotNullFromComponent(roomsScreenDependencies.getSearchParamsHolder()), checkNotNullFromComponent(roomsScreenDependencies.getRoomsRepo()));
    }

    /**
     * Adapts the dependencies getter to the Provider interface so the scope factory can consume
     * it. The getter is read again and null-checked on every get().
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final RoomsScreenDependencies roomsScreenDependencies;

      GetDispatchersProviderProvider(RoomsScreenDependencies roomsScreenDependencies) {
        this.roomsScreenDependencies = roomsScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return checkNotNullFromComponent(roomsScreenDependencies.getDispatchersProvider());
      }
    }
  }
}
