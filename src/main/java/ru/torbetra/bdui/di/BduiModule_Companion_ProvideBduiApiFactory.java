/*
 * Exposes the BduiApi built by the module's companion object as a Dagger factory. The stored
 * providers for the OkHttp client, the kotlinx Json instance, the ServerTypeProvider and the
 * Android Context are resolved on each get(). Those four values then go to provideBduiApi, which
 * delegates to BduiModule.Companion and rejects a null result.
 */
package ru.torbetra.bdui.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.bdui.data.api.BduiApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class BduiModule_Companion_ProvideBduiApiFactory implements Factory<BduiApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<Context> contextProvider;

  public BduiModule_Companion_ProvideBduiApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Json> jsonProvider, Provider<ServerTypeProvider> serverTypeProvider,
      Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BduiApi get() {
    // Argument order must match provideBduiApi's parameters: client, Json, server type, then
    // Context.
    return provideBduiApi(okHttpClientProvider.get(), jsonProvider.get(), serverTypeProvider.get(), contextProvider.get());
  }

  public static BduiModule_Companion_ProvideBduiApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider,
      Provider<ServerTypeProvider> serverTypeProvider, Provider<Context> contextProvider) {
    return new BduiModule_Companion_ProvideBduiApiFactory(okHttpClientProvider, jsonProvider, serverTypeProvider, contextProvider);
  }

  /**
   * Static entry usable without providers; it forwards to the module method and adds a null check.
   */
  public static BduiApi provideBduiApi(OkHttpClient okHttpClient, Json json,
      ServerTypeProvider serverTypeProvider, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null BduiApi never reaches injected classes.
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideBduiApi(okHttpClient, json, serverTypeProvider, context));
  }
}
