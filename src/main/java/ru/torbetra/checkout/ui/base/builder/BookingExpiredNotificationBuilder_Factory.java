/*
 * Supplies BookingExpiredNotificationBuilder, which has no dependencies: create() returns one
 * shared factory, and get() builds a new builder per call.
 */
package ru.torbetra.checkout.ui.base.builder;

import dagger.internal.Factory;

public final class BookingExpiredNotificationBuilder_Factory implements Factory<BookingExpiredNotificationBuilder> {
  @Override
  public BookingExpiredNotificationBuilder get() {
    return newInstance();
  }

  public static BookingExpiredNotificationBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingExpiredNotificationBuilder newInstance() {
    return new BookingExpiredNotificationBuilder();
  }

  /**
   * The shared factory is created on first access to this holder, with thread safety coming from
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final BookingExpiredNotificationBuilder_Factory INSTANCE = new BookingExpiredNotificationBuilder_Factory();
  }
}
