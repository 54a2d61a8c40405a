/*
 * Creates AssistantCookiesHandler objects for Dagger from three providers: an Android Context, a
 * kotlinx.serialization Json instance and a CoroutineScope. The providers are stored as given and
 * are resolved only in get(), which forwards the three values to newInstance in constructor order.
 */
package ru.torbetra.web.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

public final class AssistantCookiesHandler_Factory implements Factory<AssistantCookiesHandler> {
  private final Provider<Context> appContextProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AssistantCookiesHandler_Factory(Provider<Context> appContextProvider,
      Provider<Json> jsonProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.jsonProvider = jsonProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AssistantCookiesHandler get() {
    // Resolution order is context, then Json, then scope; a new handler is made on each call,
    // while the scope and context it receives are whatever the providers hand out.
    return newInstance(appContextProvider.get(), jsonProvider.get(), coroutineScopeProvider.get());
  }

  public static AssistantCookiesHandler_Factory create(Provider<Context> appContextProvider,
      Provider<Json> jsonProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new AssistantCookiesHandler_Factory(appContextProvider, jsonProvider, coroutineScopeProvider);
  }

  public static AssistantCookiesHandler newInstance(Context appContext, Json json,
      CoroutineScope coroutineScope) {
    return new AssistantCookiesHandler(appContext, json, coroutineScope);
  }
}
