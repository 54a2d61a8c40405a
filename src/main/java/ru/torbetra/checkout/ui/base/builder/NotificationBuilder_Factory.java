/*
 * Supplies NotificationBuilder with its BookingExpiredNotificationBuilder wrapped in a Lazy. The
 * inner builder is therefore not created at the moment the NotificationBuilder is.
 */
package ru.torbetra.checkout.ui.base.builder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBuilder_Factory implements Factory<NotificationBuilder> {
  private final Provider<BookingExpiredNotificationBuilder> bookingExpiredNotificationBuilderProvider;

  public NotificationBuilder_Factory(
      Provider<BookingExpiredNotificationBuilder> bookingExpiredNotificationBuilderProvider) {
    this.bookingExpiredNotificationBuilderProvider = bookingExpiredNotificationBuilderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // DoubleCheck.lazy runs the provider at most once per Lazy, on its first get(), and caches the
    // result. Each NotificationBuilder built here gets its own Lazy, so the inner builder is not
    // cached across NotificationBuilders.
    return newInstance(DoubleCheck.lazy(bookingExpiredNotificationBuilderProvider));
  }

  public static NotificationBuilder_Factory create(
      Provider<BookingExpiredNotificationBuilder> bookingExpiredNotificationBuilderProvider) {
    return new NotificationBuilder_Factory(bookingExpiredNotificationBuilderProvider);
  }

  public static NotificationBuilder newInstance(
      Lazy<BookingExpiredNotificationBuilder> bookingExpiredNotificationBuilder) {
    return new NotificationBuilder(bookingExpiredNotificationBuilder);
  }
}
