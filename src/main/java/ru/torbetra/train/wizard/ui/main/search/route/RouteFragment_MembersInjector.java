/*
 * Fills RouteFragment's four @Inject fields from the providers it was built with. injectMembers
 * asks each provider for a value once per call and assigns the results in a fixed order: text
 * utils, resource manager, presenter, map proxy. It writes the package-private fields directly,
 * which is why it lives in the fragment's package, and the static inject methods can also set a
 * single field.
 */
package ru.torbetra.train.wizard.ui.main.search.route;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.app_store_maps_api.AppStoreMapProxy;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.route.RouteContract;

public final class RouteFragment_MembersInjector implements MembersInjector<RouteFragment> {
  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RouteContract.Presenter> presenterProvider;

  private final Provider<AppStoreMapProxy> appStoreMapProxyProvider;

  /**
   * Only the providers are kept, so values are fetched anew on each injectMembers call.
   */
  public RouteFragment_MembersInjector(
      Provider<TextUtils> textUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RouteContract.Presenter> presenterProvider,
      Provider<AppStoreMapProxy> appStoreMapProxyProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.appStoreMapProxyProvider = appStoreMapProxyProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<RouteFragment> create(
      Provider<TextUtils> textUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RouteContract.Presenter> presenterProvider,
      Provider<AppStoreMapProxy> appStoreMapProxyProvider) {
    return new RouteFragment_MembersInjector(textUtilsProvider, resourceManagerProvider, presenterProvider, appStoreMapProxyProvider);
  }

  /**
   * Whether get() returns a shared or a fresh object depends on the provider's scope, not on this
   * class.
   */
  @Override
  public void injectMembers(RouteFragment instance) {
    injectTextUtils(instance, textUtilsProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppStoreMapProxy(instance, appStoreMapProxyProvider.get());
  }

  public static void injectTextUtils(RouteFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }

  public static void injectResourceManager(RouteFragment instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectPresenter(RouteFragment instance, RouteContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppStoreMapProxy(RouteFragment instance,
      AppStoreMapProxy appStoreMapProxy) {
    instance.appStoreMapProxy = appStoreMapProxy;
  }
}
