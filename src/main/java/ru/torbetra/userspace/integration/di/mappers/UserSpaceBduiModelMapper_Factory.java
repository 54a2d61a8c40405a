/*
 * Supplies UserSpaceBduiModelMapper instances through Dagger's Factory interface. create always
 * hands out one shared factory object, while every get or newInstance call builds a fresh mapper
 * that needs no dependencies.
 */
package ru.torbetra.userspace.integration.di.mappers;

import dagger.internal.Factory;

public final class UserSpaceBduiModelMapper_Factory implements Factory<UserSpaceBduiModelMapper> {
  @Override
  public UserSpaceBduiModelMapper get() {
    return newInstance();
  }

  public static UserSpaceBduiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSpaceBduiModelMapper newInstance() {
    return new UserSpaceBduiModelMapper();
  }

  private static final class InstanceHolder {
    private static final UserSpaceBduiModelMapper_Factory INSTANCE = new UserSpaceBduiModelMapper_Factory();
  }
}
