/*
 * Dagger factory of UnavailableForLegalReasonsResponseDeserializer: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.api.deserializer;

import dagger.internal.Factory;

public final class UnavailableForLegalReasonsResponseDeserializer_Factory implements Factory<UnavailableForLegalReasonsResponseDeserializer> {
  @Override
  public UnavailableForLegalReasonsResponseDeserializer get() {
    return newInstance();
  }

  public static UnavailableForLegalReasonsResponseDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnavailableForLegalReasonsResponseDeserializer newInstance() {
    return new UnavailableForLegalReasonsResponseDeserializer();
  }

  private static final class InstanceHolder {
    private static final UnavailableForLegalReasonsResponseDeserializer_Factory INSTANCE = new UnavailableForLegalReasonsResponseDeserializer_Factory();
  }
}
