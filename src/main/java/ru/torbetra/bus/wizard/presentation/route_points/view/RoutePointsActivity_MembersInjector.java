/*
 * Dagger members injector for RoutePointsActivity: each injectMembers call takes an
 * AppStoreMapProxy from the provider and stores it in the activity.
 */
package ru.torbetra.bus.wizard.presentation.route_points.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.app_store_maps_api.AppStoreMapProxy;

public final class RoutePointsActivity_MembersInjector implements MembersInjector<RoutePointsActivity> {
  private final Provider<AppStoreMapProxy> appStoreMapProxyProvider;

  public RoutePointsActivity_MembersInjector(
      Provider<AppStoreMapProxy> appStoreMapProxyProvider) {
    this.appStoreMapProxyProvider = appStoreMapProxyProvider;
  }

  public static MembersInjector<RoutePointsActivity> create(
      Provider<AppStoreMapProxy> appStoreMapProxyProvider) {
    return new RoutePointsActivity_MembersInjector(appStoreMapProxyProvider);
  }

  @Override
  public void injectMembers(RoutePointsActivity instance) {
    injectAppStoreMapProxy(instance, appStoreMapProxyProvider.get());
  }

  public static void injectAppStoreMapProxy(RoutePointsActivity instance,
      AppStoreMapProxy appStoreMapProxy) {
    // This writes the package-visible field directly; drawRoute and the enter animation both check
    // that field for null before they use it.
    instance.appStoreMapProxy = appStoreMapProxy;
  }
}
