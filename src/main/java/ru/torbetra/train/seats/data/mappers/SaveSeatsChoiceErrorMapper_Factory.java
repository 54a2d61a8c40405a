/*
 * Supplies SaveSeatsChoiceErrorMapper to Dagger. Create returns the one factory kept in
 * InstanceHolder, built on first use, and get constructs a new mapper every time.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

public final class SaveSeatsChoiceErrorMapper_Factory implements Factory<SaveSeatsChoiceErrorMapper> {
  @Override
  public SaveSeatsChoiceErrorMapper get() {
    return newInstance();
  }

  public static SaveSeatsChoiceErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveSeatsChoiceErrorMapper newInstance() {
    return new SaveSeatsChoiceErrorMapper();
  }

  private static final class InstanceHolder {
    private static final SaveSeatsChoiceErrorMapper_Factory INSTANCE = new SaveSeatsChoiceErrorMapper_Factory();
  }
}
