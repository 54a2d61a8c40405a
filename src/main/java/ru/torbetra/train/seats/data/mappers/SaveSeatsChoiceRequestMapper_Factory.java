/*
 * Supplies SaveSeatsChoiceRequestMapper to Dagger. The factory has no fields, so a single instance
 * held in InstanceHolder is shared, and every get returns a new mapper.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

public final class SaveSeatsChoiceRequestMapper_Factory implements Factory<SaveSeatsChoiceRequestMapper> {
  @Override
  public SaveSeatsChoiceRequestMapper get() {
    return newInstance();
  }

  public static SaveSeatsChoiceRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveSeatsChoiceRequestMapper newInstance() {
    return new SaveSeatsChoiceRequestMapper();
  }

  private static final class InstanceHolder {
    private static final SaveSeatsChoiceRequestMapper_Factory INSTANCE = new SaveSeatsChoiceRequestMapper_Factory();
  }
}
