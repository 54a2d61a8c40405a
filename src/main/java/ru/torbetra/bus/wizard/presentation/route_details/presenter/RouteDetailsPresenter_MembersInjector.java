/*
 * Fills the injectable fields of a RouteDetailsPresenter from nine providers supplied at
 * construction. injectMembers resolves each provider once per call and writes the value straight
 * into the matching presenter field through the static inject methods, which can also be called
 * alone to set a single field. Nothing is held between calls other than the providers, so
 * injecting the same presenter twice replaces every field with whatever the providers return at
 * that moment.
 */
package ru.torbetra.bus.wizard.presentation.route_details.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.bus.wizard.presentation.core.manager.ResourceManager;
import ru.torbetra.bus.wizard.presentation.route_details.BusDetailsResponseToRouteMapper;
import ru.torbetra.bus.wizard.presentation.route_details.data.RouteCacheDetailsStorage;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRouteInteractorDetail;
import ru.torbetra.bus_core.domain.weather.interactor.WeatherInteractor;
import ru.torbetra.wizard.tutu_bus.analytics.BusWizardAnalytics;

/**
 * Each field holds a provider rather than a value, so dependencies are resolved only when
 * injectMembers runs, not when this injector is built.
 */
public final class RouteDetailsPresenter_MembersInjector implements MembersInjector<RouteDetailsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<BusRouteInteractorDetail> busRouteInteractorProvider;

  private final Provider<WeatherInteractor> weatherInteractorProvider;

  private final Provider<UserWaySearchRequest> searchRequestProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<RouteCacheDetailsStorage> routeCacheDetailsStorageProvider;

  private final Provider<BusDetailsResponseToRouteMapper> responseToRouteMapperProvider;

  private final Provider<BusWizardAnalytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so building the injector never triggers creation of
   * any dependency.
   */
  public RouteDetailsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<BusRouteInteractorDetail> busRouteInteractorProvider,
      Provider<WeatherInteractor> weatherInteractorProvider,
      Provider<UserWaySearchRequest> searchRequestProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<RouteCacheDetailsStorage> routeCacheDetailsStorageProvider,
      Provider<BusDetailsResponseToRouteMapper> responseToRouteMapperProvider,
      Provider<BusWizardAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.busRouteInteractorProvider = busRouteInteractorProvider;
    this.weatherInteractorProvider = weatherInteractorProvider;
    this.searchRequestProvider = searchRequestProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.routeCacheDetailsStorageProvider = routeCacheDetailsStorageProvider;
    this.responseToRouteMapperProvider = responseToRouteMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Equivalent to calling the constructor; arguments are forwarded in the same positional order,
   * so a change to the parameter list must be made in both places.
   */
  public static MembersInjector<RouteDetailsPresenter> create(
      Provider<Context> contextProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<BusRouteInteractorDetail> busRouteInteractorProvider,
      Provider<WeatherInteractor> weatherInteractorProvider,
      Provider<UserWaySearchRequest> searchRequestProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<RouteCacheDetailsStorage> routeCacheDetailsStorageProvider,
      Provider<BusDetailsResponseToRouteMapper> responseToRouteMapperProvider,
      Provider<BusWizardAnalytics> analyticsProvider) {
    return new RouteDetailsPresenter_MembersInjector(contextProvider, resourceManagerProvider, busRouteInteractorProvider, weatherInteractorProvider, searchRequestProvider, abCampaignsManagerProvider, routeCacheDetailsStorageProvider, responseToRouteMapperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RouteDetailsPresenter instance) {
    // Fields are set in a fixed order, context first and analytics last; a provider that throws
    // stops the sequence and leaves the later fields unset on the presenter.
    injectContext(instance, contextProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectBusRouteInteractor(instance, busRouteInteractorProvider.get());
    injectWeatherInteractor(instance, weatherInteractorProvider.get());
    injectSearchRequest(instance, searchRequestProvider.get());
    injectAbCampaignsManager(instance, abCampaignsManagerProvider.get());
    injectRouteCacheDetailsStorage(instance, routeCacheDetailsStorageProvider.get());
    injectResponseToRouteMapper(instance, responseToRouteMapperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter's field must be visible to this package and
   * non-final; no null check is done, so a null value is stored as is.
   */
  public static void injectContext(RouteDetailsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectResourceManager(RouteDetailsPresenter instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectBusRouteInteractor(RouteDetailsPresenter instance,
      BusRouteInteractorDetail busRouteInteractor) {
    instance.busRouteInteractor = busRouteInteractor;
  }

  public static void injectWeatherInteractor(RouteDetailsPresenter instance,
      WeatherInteractor weatherInteractor) {
    instance.weatherInteractor = weatherInteractor;
  }

  public static void injectSearchRequest(RouteDetailsPresenter instance,
      UserWaySearchRequest searchRequest) {
    instance.searchRequest = searchRequest;
  }

  public static void injectAbCampaignsManager(RouteDetailsPresenter instance,
      AbCampaignsManager abCampaignsManager) {
    instance.abCampaignsManager = abCampaignsManager;
  }

  public static void injectRouteCacheDetailsStorage(RouteDetailsPresenter instance,
      RouteCacheDetailsStorage routeCacheDetailsStorage) {
    instance.routeCacheDetailsStorage = routeCacheDetailsStorage;
  }

  public static void injectResponseToRouteMapper(RouteDetailsPresenter instance,
      BusDetailsResponseToRouteMapper responseToRouteMapper) {
    instance.responseToRouteMapper = responseToRouteMapper;
  }

  public static void injectAnalytics(RouteDetailsPresenter instance, BusWizardAnalytics analytics) {
    // Last field set by injectMembers; when this runs, every other injected field of the presenter
    // is already assigned.
    instance.analytics = analytics;
  }
}
