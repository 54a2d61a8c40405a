/*
 * Supplies DeepLinkDateMapper to Dagger with no dependencies: create() always returns the same
 * factory, while get() and newInstance() construct a new mapper on each call.
 */
package ru.torbetra.links.data.mappers;

import dagger.internal.Factory;

public final class DeepLinkDateMapper_Factory implements Factory<DeepLinkDateMapper> {
  @Override
  public DeepLinkDateMapper get() {
    return newInstance();
  }

  public static DeepLinkDateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkDateMapper newInstance() {
    return new DeepLinkDateMapper();
  }

  private static final class InstanceHolder {
    private static final DeepLinkDateMapper_Factory INSTANCE = new DeepLinkDateMapper_Factory();
  }
}
