/*
 * Supplies the response_to_entity TrainPreorderTypeMapper, a type distinct from the
 * entity_to_domain one of the same name. create hands out one shared factory, and each get builds
 * a new mapper.
 */
package ru.torbetra.orders_core.data.mapper.response_to_entity;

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
