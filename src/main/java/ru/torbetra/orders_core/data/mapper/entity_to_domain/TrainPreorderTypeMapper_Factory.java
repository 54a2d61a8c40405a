/*
 * Supplies TrainPreorderTypeMapper instances for Dagger. create returns one shared factory kept in
 * a holder class that loads on first use, and each get builds a new mapper through newInstance.
 */
package ru.torbetra.orders_core.data.mapper.entity_to_domain;

import dagger.internal.Factory;

public final class TrainPreorderTypeMapper_Factory implements Factory<TrainPreorderTypeMapper> {
  @Override
  public TrainPreorderTypeMapper get() {
    return newInstance();
  }

  public static TrainPreorderTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainPreorderTypeMapper newInstance() {
    return new TrainPreorderTypeMapper();
  }

  private static final class InstanceHolder {
    private static final TrainPreorderTypeMapper_Factory INSTANCE = new TrainPreorderTypeMapper_Factory();
  }
}
