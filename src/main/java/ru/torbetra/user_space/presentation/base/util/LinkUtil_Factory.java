/*
 * Dagger factory for LinkUtil, which has no dependencies. create returns one shared factory, while
 * get and newInstance construct a new LinkUtil on every call.
 */
package ru.torbetra.user_space.presentation.base.util;

import dagger.internal.Factory;

public final class LinkUtil_Factory implements Factory<LinkUtil> {
  @Override
  public LinkUtil get() {
    return newInstance();
  }

  public static LinkUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkUtil newInstance() {
    return new LinkUtil();
  }

  private static final class InstanceHolder {
    private static final LinkUtil_Factory INSTANCE = new LinkUtil_Factory();
  }
}
