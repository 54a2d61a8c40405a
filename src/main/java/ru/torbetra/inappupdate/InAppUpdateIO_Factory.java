/*
 * Supplies InAppUpdateIO objects with no inputs. create returns one lazily built shared factory,
 * and get makes a new InAppUpdateIO on each call.
 */
package ru.torbetra.inappupdate;

import dagger.internal.Factory;

public final class InAppUpdateIO_Factory implements Factory<InAppUpdateIO> {
  @Override
  public InAppUpdateIO get() {
    return newInstance();
  }

  public static InAppUpdateIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppUpdateIO newInstance() {
    return new InAppUpdateIO();
  }

  private static final class InstanceHolder {
    private static final InAppUpdateIO_Factory INSTANCE = new InAppUpdateIO_Factory();
  }
}
