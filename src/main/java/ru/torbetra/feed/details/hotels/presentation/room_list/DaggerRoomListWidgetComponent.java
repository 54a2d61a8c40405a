/*
 * Assembles a room list widget view model from an externally supplied RoomListWidgetDependencies
 * and a RoomListWidgetConfig. factory() hands out a builder that rejects null inputs and wraps
 * them in a component, whose constructor wires the providers before any view model is requested.
 * Each getViewModel call builds a fresh view model, card builder and analytics object, but the
 * analytics coroutine scope is memoized, so one component gives every view model and analytics
 * object the same scope. Every value read from the dependencies passes checkNotNullFromComponent,
 * so a getter returning null fails at assembly rather than inside the view model.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.analytics.room_list.RoomListWidgetAnalytics;
import ru.torbetra.feed.details.hotels.analytics.room_list.userway.RoomListWidgetUserWayAnalytics;
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomListWidgetViewModel;
import ru.torbetra.feed.details.hotels.presentation.room_list.model.builder.RoomCardUiModelBuilder;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerRoomListWidgetComponent {
  /**
   * Private so that instances come only through factory(); the class has no state of its own.
   */
  private DaggerRoomListWidgetComponent() {
  }

  /**
   * Each call returns a new stateless builder; separate build calls yield independent components
   * with separate analytics scopes.
   */
  public static RoomListWidgetComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements RoomListWidgetComponent.Builder {
    @Override
    public RoomListWidgetComponent build(RoomListWidgetDependencies dependencies,
        RoomListWidgetConfig config) {
      // Both inputs are checked here because the component dereferences them only later, when the
      // view model is requested.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(config);
      return new RoomListWidgetComponentImpl(dependencies, config);
    }
  }

  /**
   * Defers reading the dispatchers until get() is called, so the getter runs only when the
   * memoized analytics scope is first created.
   */
  private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
    private final RoomListWidgetDependencies roomListWidgetDependencies;

    GetDispatchersProviderProvider(RoomListWidgetDependencies roomListWidgetDependencies) {
      this.roomListWidgetDependencies = roomListWidgetDependencies;
    }

    @Override
    public DispatchersProvider get() {
      return Preconditions.checkNotNullFromComponent(roomListWidgetDependencies.getDispatchersProvider());
    }
  }

  private static final class RoomListWidgetComponentImpl implements RoomListWidgetComponent {
    private final RoomListWidgetDependencies roomListWidgetDependencies;

    private final RoomListWidgetConfig config;

    private final RoomListWidgetComponentImpl roomListWidgetComponentImpl = this;

    private Provider<DispatchersProvider> getDispatchersProvider;

    /**
     * Wrapped in DoubleCheck during initialize, so it creates at most one scope per component.
     */
    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private RoomListWidgetComponentImpl(RoomListWidgetDependencies roomListWidgetDependenciesParam,
        RoomListWidgetConfig configParam) {
      this.roomListWidgetDependencies = roomListWidgetDependenciesParam;
      this.config = configParam;
      // Must run in the constructor: roomListWidgetAnalytics and getViewModel dereference the
      // provider fields and would throw NullPointerException if they were still unset.
      initialize(roomListWidgetDependenciesParam, configParam);

    }

    private RoomCardUiModelBuilder roomCardUiModelBuilder() {
      // Not cached; every view model gets its own card builder built from the current formatter
      // and A/B campaigns manager.
      return new RoomCardUiModelBuilder(Preconditions.checkNotNullFromComponent(roomListWidgetDependencies.getPriceFormatter()), Preconditions.checkNotNullFromComponent(roomListWidgetDependencies.getAbCampaignsManager()));
    }

    private RoomListWidgetUserWayAnalytics roomListWidgetUserWayAnalytics() {
      // Takes the config stored at build time plus three values read from the dependencies on each
      // call.
      return new RoomListWidgetUserWayAnalytics(config, Preconditions.checkNotNullFromComponent(roomListWidgetDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(roomListWidgetDependencies.getSearchIdProvider()), Preconditions.checkNotNullFromComponent(roomListWidgetDependencies.getReservationOfferAnalyticParamsProvider()));
    }

    private RoomListWidgetAnalytics roomListWidgetAnalytics() {
      // The scope here and the one passed to the view model come from the same memoized provider,
      // so both hold the same instance.
      return new RoomListWidgetAnalytics(provideAnalyticsCoroutineScopeProvider.get(), roomListWidgetUserWayAnalytics());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoomListWidgetDependencies roomListWidgetDependenciesParam,
        final RoomListWidgetConfig configParam) {
      this.getDispatchersProvider = new GetDispatchersProviderProvider(roomListWidgetDependenciesParam);
      // DoubleCheck.provider calls the module factory on the first get() only, reading the
      // dispatchers then; later calls return the cached scope.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(RoomListWidgetModule_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
    }

    @Override
    public RoomListWidgetViewModel getViewModel() {
      // Argument order matters: roomListWidgetAnalytics() calls
      // provideAnalyticsCoroutineScopeProvider.get() first, so the scope is already created when
      // the last argument fetches it again.
      return new RoomListWidgetViewModel(Preconditions.checkNotNullFromComponent(roomListWidgetDependencies.getSearchParamsHolder()), roomCardUiModelBuilder(), roomListWidgetAnalytics(), Preconditions.checkNotNullFromComponent(roomListWidgetDependencies.getRoomOffersInteractor()), provideAnalyticsCoroutineScopeProvider.get());
    }
  }
}
