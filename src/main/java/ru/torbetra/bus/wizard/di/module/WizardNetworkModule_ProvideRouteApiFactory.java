/*
 * Supplies RouteApi by resolving a Gson instance and an OkHttpClient and passing both to the
 * module's provideRouteApi. The API therefore uses whatever serializer and HTTP client the graph
 * currently binds. A null result from the module throws.
 */
package ru.torbetra.bus.wizard.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.bus_core.api.routeApi.RouteApi;

public final class WizardNetworkModule_ProvideRouteApiFactory implements Factory<RouteApi> {
  private final WizardNetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public WizardNetworkModule_ProvideRouteApiFactory(WizardNetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RouteApi get() {
    // The Gson provider is called before the client provider, as Java evaluates arguments left to
    // right. Both are resolved anew on each get.
    return provideRouteApi(module, gsonProvider.get(), clientProvider.get());
  }

  public static WizardNetworkModule_ProvideRouteApiFactory create(WizardNetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new WizardNetworkModule_ProvideRouteApiFactory(module, gsonProvider, clientProvider);
  }

  public static RouteApi provideRouteApi(WizardNetworkModule module, Gson gson,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(module.provideRouteApi(gson, client));
  }
}
