/*
 * Supplies OrderReviewCreationDeepLinkParser, which takes no arguments; each get call builds a new
 * parser through newInstance, while create hands back the single factory kept in InstanceHolder.
 */
package ru.torbetra.links.parsers;

import dagger.internal.Factory;

public final class OrderReviewCreationDeepLinkParser_Factory implements Factory<OrderReviewCreationDeepLinkParser> {
  @Override
  public OrderReviewCreationDeepLinkParser get() {
    return newInstance();
  }

  public static OrderReviewCreationDeepLinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderReviewCreationDeepLinkParser newInstance() {
    return new OrderReviewCreationDeepLinkParser();
  }

  /**
   * The factory is built when create first touches this class, and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final OrderReviewCreationDeepLinkParser_Factory INSTANCE = new OrderReviewCreationDeepLinkParser_Factory();
  }
}
