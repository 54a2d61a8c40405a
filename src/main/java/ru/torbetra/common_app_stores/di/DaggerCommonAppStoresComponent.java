/*
 * Dagger component for the app-store layer; every get builds a new AppStoreConfig and a new
 * MobileServicesAvailabilityImpl over the context passed to the factory.
 */
package ru.torbetra.common_app_stores.di;

import android.content.Context;
import dagger.internal.Preconditions;
import ru.torbetra.common_app_stores.config.AppStoreConfig;
import ru.torbetra.common_app_stores.core.MobileServicesAvailability;
import ru.torbetra.common_app_stores.core.MobileServicesAvailabilityImpl;

public final class DaggerCommonAppStoresComponent {
  private DaggerCommonAppStoresComponent() {
  }

  /**
   * Each call returns a new factory, which holds no state of its own.
   */
  public static CommonAppStoresComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CommonAppStoresComponent.Factory {
    @Override
    public CommonAppStoresComponent create(Context appContext) {
      // A null context fails here, when the component is created, and not at a later get.
      Preconditions.checkNotNull(appContext);
      return new CommonAppStoresComponentImpl(appContext);
    }
  }

  /**
   * Holds only the application context passed to the factory, and everything else is made on
   * demand.
   */
  private static final class CommonAppStoresComponentImpl implements CommonAppStoresComponent {
    private final Context appContext;

    private final CommonAppStoresComponentImpl commonAppStoresComponentImpl = this;

    private CommonAppStoresComponentImpl(Context appContextParam) {
      this.appContext = appContextParam;

    }

    /**
     * Unscoped: each call builds a new instance over the stored context, so two reads of
     * mobileServicesAvailability give different objects.
     */
    private MobileServicesAvailabilityImpl mobileServicesAvailabilityImpl() {
      return new MobileServicesAvailabilityImpl(appContext);
    }

    @Override
    public AppStoreConfig getAppStoreConfig() {
      // AppStoreConfig is likewise built anew on each read, with no arguments.
      return new AppStoreConfig();
    }

    @Override
    public MobileServicesAvailability getMobileServicesAvailability() {
      return mobileServicesAvailabilityImpl();
    }
  }
}
