/*
 * Builds ResponseApiMapper objects around a kotlinx.serialization Json instance. get asks the
 * provider for the Json on every call before constructing the mapper. newInstance serves callers
 * that already hold a Json.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class ResponseApiMapper_Factory implements Factory<ResponseApiMapper> {
  private final Provider<Json> jsonProvider;

  public ResponseApiMapper_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ResponseApiMapper get() {
    return newInstance(jsonProvider.get());
  }

  public static ResponseApiMapper_Factory create(Provider<Json> jsonProvider) {
    return new ResponseApiMapper_Factory(jsonProvider);
  }

  public static ResponseApiMapper newInstance(Json json) {
    return new ResponseApiMapper(json);
  }
}
