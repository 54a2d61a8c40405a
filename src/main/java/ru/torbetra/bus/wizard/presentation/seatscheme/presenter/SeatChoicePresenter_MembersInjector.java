/*
 * Fills a SeatChoicePresenter's injected fields from six providers, one per field. The providers
 * are fixed when the injector is built, either through the constructor or through create. Each
 * injectMembers call asks every provider for a value and writes it directly into the matching
 * package-visible field. The static inject methods each set one field, so they can also be used on
 * their own.
 */
package ru.torbetra.bus.wizard.presentation.seatscheme.presenter;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.bus.wizard.presentation.core.manager.ResourceManager;
import ru.torbetra.bus.wizard.presentation.route_details.data.RouteCacheDetailsStorage;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRouteInteractorDetail;
import ru.torbetra.wizard.tutu_bus.analytics.BusWizardAnalytics;

public final class SeatChoicePresenter_MembersInjector implements MembersInjector<SeatChoicePresenter> {
  /**
   * Holds providers rather than values, so each injection asks again for a value at that moment.
   */
  private final Provider<BusRouteInteractorDetail> routeDetailsInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<StorIOSQLite> iosqLiteProvider;

  private final Provider<RouteCacheDetailsStorage> routeCacheDetailsStorageProvider;

  private final Provider<UserWaySearchRequest> searchRequestProvider;

  private final Provider<BusWizardAnalytics> analyticsProvider;

  public SeatChoicePresenter_MembersInjector(
      Provider<BusRouteInteractorDetail> routeDetailsInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StorIOSQLite> iosqLiteProvider,
      Provider<RouteCacheDetailsStorage> routeCacheDetailsStorageProvider,
      Provider<UserWaySearchRequest> searchRequestProvider,
      Provider<BusWizardAnalytics> analyticsProvider) {
    this.routeDetailsInteractorProvider = routeDetailsInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.iosqLiteProvider = iosqLiteProvider;
    this.routeCacheDetailsStorageProvider = routeCacheDetailsStorageProvider;
    this.searchRequestProvider = searchRequestProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Factory with the same parameter order as the constructor, to which it passes every provider
   * unchanged.
   */
  public static MembersInjector<SeatChoicePresenter> create(
      Provider<BusRouteInteractorDetail> routeDetailsInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StorIOSQLite> iosqLiteProvider,
      Provider<RouteCacheDetailsStorage> routeCacheDetailsStorageProvider,
      Provider<UserWaySearchRequest> searchRequestProvider,
      Provider<BusWizardAnalytics> analyticsProvider) {
    return new SeatChoicePresenter_MembersInjector(
        routeDetailsInteractorProvider,
        resourceManagerProvider,
        iosqLiteProvider,
        routeCacheDetailsStorageProvider,
        searchRequestProvider,
        analyticsProvider
    );
  }

  @Override
  public void injectMembers(SeatChoicePresenter instance) {
    // Fields are set in this fixed order. Injection must finish before getBusScheme runs, because
    // it reads iosqLite and, on delivery, analytics and resourceManager.
    injectRouteDetailsInteractor(instance, routeDetailsInteractorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectIosqLite(instance, iosqLiteProvider.get());
    injectRouteCacheDetailsStorage(instance, routeCacheDetailsStorageProvider.get());
    injectSearchRequest(instance, searchRequestProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectRouteDetailsInteractor(SeatChoicePresenter instance,
      BusRouteInteractorDetail routeDetailsInteractor) {
    // Direct field writes work because the presenter's injected fields are package-visible and
    // this class is in the same package.
    instance.routeDetailsInteractor = routeDetailsInteractor;
  }

  public static void injectResourceManager(SeatChoicePresenter instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  /**
   * Carries the same local_database qualifier as the field, so only the StorIOSQLite bound under
   * that name is meant to reach it.
   */
  @Named(value = "local_database")
  public static void injectIosqLite(SeatChoicePresenter instance, StorIOSQLite iosqLite) {
    instance.iosqLite = iosqLite;
  }

  public static void injectRouteCacheDetailsStorage(SeatChoicePresenter instance,
      RouteCacheDetailsStorage routeCacheDetailsStorage) {
    instance.routeCacheDetailsStorage = routeCacheDetailsStorage;
  }

  public static void injectSearchRequest(SeatChoicePresenter instance, UserWaySearchRequest searchRequest) {
    instance.searchRequest = searchRequest;
  }

  public static void injectAnalytics(SeatChoicePresenter instance, BusWizardAnalytics analytics) {
    instance.analytics = analytics;
  }
}
