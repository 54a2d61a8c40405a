/*
 * Dagger provider for MindboxFunnelImpl, which takes seven inputs: a Context, the events and
 * customer HTTP APIs, the user UUID cache, a Gson, SharedPreferences and a DispatchersProvider.
 * The constructor only stores the seven providers. get() asks each one for a value on every call,
 * in constructor order, and hands the values to newInstance, which builds a new MindboxFunnelImpl.
 * No instance is cached here, so two get() calls yield two funnel objects.
 */
package ru.torbetra.analytics.impl.funnel.mindbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxCustomerApi;
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxEventsApi;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class MindboxFunnelImpl_Factory implements Factory<MindboxFunnelImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MindboxEventsApi> mindboxEventsApiProvider;

  private final Provider<MindboxCustomerApi> mindboxCustomerApiProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Preferences come from the graph rather than from the Context, so the file used is whatever
   * SharedPreferences binding the graph supplies.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public MindboxFunnelImpl_Factory(Provider<Context> contextProvider, Provider<MindboxEventsApi> mindboxEventsApiProvider, Provider<MindboxCustomerApi> mindboxCustomerApiProvider, Provider<UserUuidCache> userUuidCacheProvider, Provider<Gson> gsonProvider, Provider<SharedPreferences> prefsProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.contextProvider = contextProvider;
    this.mindboxEventsApiProvider = mindboxEventsApiProvider;
    this.mindboxCustomerApiProvider = mindboxCustomerApiProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public MindboxFunnelImpl get() {
    // Arguments are evaluated left to right. A provider that throws therefore stops the call
    // before the later providers run and before any funnel is built.
    return newInstance(contextProvider.get(), mindboxEventsApiProvider.get(), mindboxCustomerApiProvider.get(), userUuidCacheProvider.get(), gsonProvider.get(), prefsProvider.get(), dispatchersProviderProvider.get());
  }

  public static MindboxFunnelImpl_Factory create(Provider<Context> contextProvider, Provider<MindboxEventsApi> mindboxEventsApiProvider, Provider<MindboxCustomerApi> mindboxCustomerApiProvider, Provider<UserUuidCache> userUuidCacheProvider, Provider<Gson> gsonProvider, Provider<SharedPreferences> prefsProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new MindboxFunnelImpl_Factory(contextProvider, mindboxEventsApiProvider, mindboxCustomerApiProvider, userUuidCacheProvider, gsonProvider, prefsProvider, dispatchersProviderProvider);
  }

  public static MindboxFunnelImpl newInstance(Context context, MindboxEventsApi mindboxEventsApi, MindboxCustomerApi mindboxCustomerApi, UserUuidCache userUuidCache, Gson gson, SharedPreferences prefs, DispatchersProvider dispatchersProvider) {
    return new MindboxFunnelImpl(context, mindboxEventsApi, mindboxCustomerApi, userUuidCache, gson, prefs, dispatchersProvider);
  }
}
