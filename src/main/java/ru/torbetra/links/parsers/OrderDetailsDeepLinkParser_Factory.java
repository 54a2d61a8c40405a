/*
 * Supplies OrderDetailsDeepLinkParser, which needs no dependencies: get makes a new parser on
 * every call, and create always returns the one shared factory.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class OrderDetailsDeepLinkParser_Factory implements Factory<OrderDetailsDeepLinkParser> {
  @Override
  public OrderDetailsDeepLinkParser get() {
    return newInstance();
  }

  public static OrderDetailsDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsDeepLinkParser newInstance() {
    return new OrderDetailsDeepLinkParser();
  }

  /**
   * The holder's static field is set up by class initialization the first time create reads it, so
   * only one factory is ever made.
   */
  private static final class InstanceHolder {
    private static final OrderDetailsDeepLinkParser_Factory INSTANCE = new OrderDetailsDeepLinkParser_Factory();
  }
}
