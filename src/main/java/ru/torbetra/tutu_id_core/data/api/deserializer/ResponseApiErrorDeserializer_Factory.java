/*
 * Dagger factory of ResponseApiErrorDeserializer: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.api.deserializer;

import dagger.internal.Factory;

public final class ResponseApiErrorDeserializer_Factory implements Factory<ResponseApiErrorDeserializer> {
  @Override
  public ResponseApiErrorDeserializer get() {
    return newInstance();
  }

  public static ResponseApiErrorDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseApiErrorDeserializer newInstance() {
    return new ResponseApiErrorDeserializer();
  }

  private static final class InstanceHolder {
    private static final ResponseApiErrorDeserializer_Factory INSTANCE = new ResponseApiErrorDeserializer_Factory();
  }
}
