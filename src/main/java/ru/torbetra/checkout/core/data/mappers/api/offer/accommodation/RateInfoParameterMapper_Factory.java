/*
 * Supplies RateInfoParameterMapper instances to Dagger. The mapper needs no dependencies, so one
 * shared factory object serves every request, while get() still builds a new mapper on each call.
 */
package ru.torbetra.checkout.core.data.mappers.api.offer.accommodation;

import dagger.internal.Factory;

public final class RateInfoParameterMapper_Factory implements Factory<RateInfoParameterMapper> {
  @Override
  public RateInfoParameterMapper get() {
    return newInstance();
  }

  public static RateInfoParameterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateInfoParameterMapper newInstance() {
    return new RateInfoParameterMapper();
  }

  private static final class InstanceHolder {
    private static final RateInfoParameterMapper_Factory INSTANCE = new RateInfoParameterMapper_Factory();
  }
}
