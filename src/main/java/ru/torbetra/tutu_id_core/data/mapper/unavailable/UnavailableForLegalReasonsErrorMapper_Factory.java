/*
 * Dagger factory of UnavailableForLegalReasonsErrorMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.unavailable;

import dagger.internal.Factory;

public final class UnavailableForLegalReasonsErrorMapper_Factory implements Factory<UnavailableForLegalReasonsErrorMapper> {
  @Override
  public UnavailableForLegalReasonsErrorMapper get() {
    return newInstance();
  }

  public static UnavailableForLegalReasonsErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnavailableForLegalReasonsErrorMapper newInstance() {
    return new UnavailableForLegalReasonsErrorMapper();
  }

  private static final class InstanceHolder {
    private static final UnavailableForLegalReasonsErrorMapper_Factory INSTANCE = new UnavailableForLegalReasonsErrorMapper_Factory();
  }
}
