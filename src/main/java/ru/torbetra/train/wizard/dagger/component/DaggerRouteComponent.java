/*
 * Builds the object graph for the route screen. Builder collects a RouteModule, a
 * MainActivityComponent and a CommonAppStoresMapsApi, and build() hands all three to
 * RouteComponentImpl. Calling inject fills a RouteFragment with text utilities, a resource manager
 * and a presenter, all drawn from the activity component through the module, plus a map proxy
 * taken from the maps API. Nothing is cached, so every inject call asks the module and the
 * components again.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.common_app_stores_maps.CommonAppStoresMapsApi;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.RouteModule;
import ru.torbetra.train.wizard.dagger.module.RouteModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.mvp.main.route.RouteContract;
import ru.torbetra.train.wizard.ui.main.search.route.RouteFragment;
import ru.torbetra.train.wizard.ui.main.search.route.RouteFragment_MembersInjector;

public final class DaggerRouteComponent {
  private DaggerRouteComponent() {
  }

  /**
   * Entry point for building the component; the private constructor above leaves builder() as the
   * only way to get a Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class RouteComponentImpl implements RouteComponent {
    private final RouteComponentImpl routeComponentImpl = this;

    private final MainActivityComponent mainActivityComponent;

    private final RouteModule routeModule;

    private final CommonAppStoresMapsApi commonAppStoresMapsApi;

    private RouteComponentImpl(RouteModule routeModuleParam,
        MainActivityComponent mainActivityComponentParam,
        CommonAppStoresMapsApi commonAppStoresMapsApiParam) {
      this.mainActivityComponent = mainActivityComponentParam;
      this.routeModule = routeModuleParam;
      this.commonAppStoresMapsApi = commonAppStoresMapsApiParam;
    }

    /**
     * Assembles a presenter on every call by passing five activity-level services to the module's
     * provider method. Each service goes through checkNotNullFromComponent, so a null from
     * MainActivityComponent fails here with a NullPointerException instead of deep inside the
     * presenter.
     */
    private RouteContract.Presenter presenter() {
      return RouteModule_ProvidesPresenterFactory.providesPresenter(routeModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getDateTimeUtils()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()));
    }

    @Override
    public void inject(RouteFragment fragment) {
      injectRouteFragment(fragment);
    }

    /**
     * getTextUtils and getResourceManager are called here and called again inside presenter(). The
     * fragment and its presenter therefore share one instance only if MainActivityComponent
     * returns the same object each time.
     */
    private RouteFragment injectRouteFragment(RouteFragment instance) {
      RouteFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      RouteFragment_MembersInjector.injectResourceManager(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()));
      RouteFragment_MembersInjector.injectPresenter(instance, presenter());
      // The map proxy is passed through as the maps API returns it, without the null check applied
      // to the activity-component values.
      RouteFragment_MembersInjector.injectAppStoreMapProxy(instance, commonAppStoresMapsApi.provideAppStoreMapProxy());
      return instance;
    }
  }

  public static final class Builder {
    private RouteModule routeModule;

    private MainActivityComponent mainActivityComponent;

    private CommonAppStoresMapsApi commonAppStoresMapsApi;

    private Builder() {
    }

    /**
     * Each setter rejects null immediately through checkNotNull, so a bad argument fails at the
     * call site rather than in build(). Calling a setter twice keeps the last value.
     */
    public Builder routeModule(RouteModule routeModule) {
      this.routeModule = Preconditions.checkNotNull(routeModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public Builder commonAppStoresMapsApi(CommonAppStoresMapsApi commonAppStoresMapsApi) {
      this.commonAppStoresMapsApi = Preconditions.checkNotNull(commonAppStoresMapsApi);
      return this;
    }

    /**
     * All three inputs are required and none has a default. A missing one makes
     * checkBuilderRequirement throw IllegalStateException naming that class.
     */
    public RouteComponent build() {
      Preconditions.checkBuilderRequirement(routeModule, RouteModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      Preconditions.checkBuilderRequirement(commonAppStoresMapsApi, CommonAppStoresMapsApi.class);
      return new RouteComponentImpl(routeModule, mainActivityComponent, commonAppStoresMapsApi);
    }
  }
}
