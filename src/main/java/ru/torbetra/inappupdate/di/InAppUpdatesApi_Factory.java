/*
 * Builds InAppUpdatesApi from three providers: the lifecycle callbacks adapter, the InAppUpdateIO
 * and the update requester. Values are fetched at get time and passed in the same order to the
 * constructor, so each get creates a new api object. Whether its parts are shared depends on the
 * providers handed to create. DaggerInAppUpdatesComponent.getApi builds the same object directly
 * from its own DoubleCheck providers.
 */
package ru.torbetra.inappupdate.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.inappupdate.ActivityLifecycleCallbacksAdapter;
import ru.torbetra.inappupdate.InAppUpdateIO;
import ru.torbetra.inappupdate.InAppUpdateRequester;

public final class InAppUpdatesApi_Factory implements Factory<InAppUpdatesApi> {
  private final Provider<ActivityLifecycleCallbacksAdapter> inAppUpdatesActivityLifecycleCallbacksAdapterProvider;

  private final Provider<InAppUpdateIO> inAppUpdateIOProvider;

  private final Provider<InAppUpdateRequester> inAppUpdateRequesterProvider;

  public InAppUpdatesApi_Factory(
      Provider<ActivityLifecycleCallbacksAdapter> inAppUpdatesActivityLifecycleCallbacksAdapterProvider,
      Provider<InAppUpdateIO> inAppUpdateIOProvider,
      Provider<InAppUpdateRequester> inAppUpdateRequesterProvider) {
    this.inAppUpdatesActivityLifecycleCallbacksAdapterProvider = inAppUpdatesActivityLifecycleCallbacksAdapterProvider;
    this.inAppUpdateIOProvider = inAppUpdateIOProvider;
    this.inAppUpdateRequesterProvider = inAppUpdateRequesterProvider;
  }

  @Override
  public InAppUpdatesApi get() {
    // Fetch order follows the constructor: callbacks adapter, then IO, then requester. A provider
    // that throws stops construction before the api exists.
    return newInstance(inAppUpdatesActivityLifecycleCallbacksAdapterProvider.get(), inAppUpdateIOProvider.get(), inAppUpdateRequesterProvider.get());
  }

  public static InAppUpdatesApi_Factory create(
      Provider<ActivityLifecycleCallbacksAdapter> inAppUpdatesActivityLifecycleCallbacksAdapterProvider,
      Provider<InAppUpdateIO> inAppUpdateIOProvider,
      Provider<InAppUpdateRequester> inAppUpdateRequesterProvider) {
    return new InAppUpdatesApi_Factory(inAppUpdatesActivityLifecycleCallbacksAdapterProvider, inAppUpdateIOProvider, inAppUpdateRequesterProvider);
  }

  public static InAppUpdatesApi newInstance(
      ActivityLifecycleCallbacksAdapter inAppUpdatesActivityLifecycleCallbacksAdapter,
      InAppUpdateIO inAppUpdateIO, InAppUpdateRequester inAppUpdateRequester) {
    return new InAppUpdatesApi(inAppUpdatesActivityLifecycleCallbacksAdapter, inAppUpdateIO, inAppUpdateRequester);
  }
}
