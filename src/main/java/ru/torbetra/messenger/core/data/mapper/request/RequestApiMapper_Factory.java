/*
 * Builds RequestApiMapper objects around a kotlinx.serialization Json instance. get reads the Json
 * from its provider on every call and passes it to newInstance. Callers that already hold a Json
 * can use newInstance themselves.
 */
package ru.torbetra.messenger.core.data.mapper.request;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class RequestApiMapper_Factory implements Factory<RequestApiMapper> {
  private final Provider<Json> jsonProvider;

  public RequestApiMapper_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RequestApiMapper get() {
    return newInstance(jsonProvider.get());
  }

  public static RequestApiMapper_Factory create(Provider<Json> jsonProvider) {
    return new RequestApiMapper_Factory(jsonProvider);
  }

  public static RequestApiMapper newInstance(Json json) {
    return new RequestApiMapper(json);
  }
}
