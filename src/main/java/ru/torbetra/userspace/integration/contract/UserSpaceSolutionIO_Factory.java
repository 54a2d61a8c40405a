/*
 * Creates UserSpaceSolutionIO objects that need no inputs; the factory itself is one lazily
 * created instance shared by every create() caller, while get() still returns a new
 * UserSpaceSolutionIO each time.
 */
package ru.torbetra.userspace.integration.contract;

import dagger.internal.Factory;

public final class UserSpaceSolutionIO_Factory implements Factory<UserSpaceSolutionIO> {
  @Override
  public UserSpaceSolutionIO get() {
    return newInstance();
  }

  public static UserSpaceSolutionIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSpaceSolutionIO newInstance() {
    return new UserSpaceSolutionIO();
  }

  private static final class InstanceHolder {
    private static final UserSpaceSolutionIO_Factory INSTANCE = new UserSpaceSolutionIO_Factory();
  }
}
