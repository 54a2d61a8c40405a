/*
 * Dagger factory that builds an ApiMapperImpl around the Gson its provider yields.
 */
package ru.torbetra.chat.core.data.mapper;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiMapperImpl_Factory implements Factory<ApiMapperImpl> {
  private final Provider<Gson> gsonProvider;

  public ApiMapperImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiMapperImpl get() {
    // Asks the provider for Gson on every call, so each get builds a new mapper.
    return newInstance(gsonProvider.get());
  }

  public static ApiMapperImpl_Factory create(Provider<Gson> gsonProvider) {
    return new ApiMapperImpl_Factory(gsonProvider);
  }

  public static ApiMapperImpl newInstance(Gson gson) {
    return new ApiMapperImpl(gson);
  }
}
