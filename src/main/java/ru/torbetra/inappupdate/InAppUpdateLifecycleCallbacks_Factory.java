/*
 * Builds InAppUpdateLifecycleCallbacks around an InAppUpdateRequester that is fetched at each get
 * call. In DaggerInAppUpdatesComponent that provider is a DoubleCheck over the Play requester, so
 * every callbacks object built there shares one requester.
 */
package ru.torbetra.inappupdate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppUpdateLifecycleCallbacks_Factory implements Factory<InAppUpdateLifecycleCallbacks> {
  private final Provider<InAppUpdateRequester> appUpdateRequesterProvider;

  public InAppUpdateLifecycleCallbacks_Factory(
      Provider<InAppUpdateRequester> appUpdateRequesterProvider) {
    this.appUpdateRequesterProvider = appUpdateRequesterProvider;
  }

  @Override
  public InAppUpdateLifecycleCallbacks get() {
    return newInstance(appUpdateRequesterProvider.get());
  }

  public static InAppUpdateLifecycleCallbacks_Factory create(
      Provider<InAppUpdateRequester> appUpdateRequesterProvider) {
    return new InAppUpdateLifecycleCallbacks_Factory(appUpdateRequesterProvider);
  }

  public static InAppUpdateLifecycleCallbacks newInstance(InAppUpdateRequester appUpdateRequester) {
    return new InAppUpdateLifecycleCallbacks(appUpdateRequester);
  }
}
