/*
 * Supplies AgeTypeMapper instances, which take no dependencies, so one shared factory object
 * serves every caller while get builds a new mapper on each call.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

public final class AgeTypeMapper_Factory implements Factory<AgeTypeMapper> {
  @Override
  public AgeTypeMapper get() {
    return newInstance();
  }

  public static AgeTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgeTypeMapper newInstance() {
    return new AgeTypeMapper();
  }

  private static final class InstanceHolder {
    private static final AgeTypeMapper_Factory INSTANCE = new AgeTypeMapper_Factory();
  }
}
