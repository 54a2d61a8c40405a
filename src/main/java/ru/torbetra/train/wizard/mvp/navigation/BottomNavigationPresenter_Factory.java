/*
 * Dagger factory for BottomNavigationPresenter. get() takes a Router from the provider and builds
 * a new presenter on every call, while the static create and newInstance build the factory or the
 * presenter directly.
 */
package ru.torbetra.train.wizard.mvp.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.wizard.navigator.Router;

public final class BottomNavigationPresenter_Factory implements Factory<BottomNavigationPresenter> {
  private final Provider<Router> routerProvider;

  public BottomNavigationPresenter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public BottomNavigationPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static BottomNavigationPresenter_Factory create(Provider<Router> routerProvider) {
    return new BottomNavigationPresenter_Factory(routerProvider);
  }

  public static BottomNavigationPresenter newInstance(Router router) {
    return new BottomNavigationPresenter(router);
  }
}
