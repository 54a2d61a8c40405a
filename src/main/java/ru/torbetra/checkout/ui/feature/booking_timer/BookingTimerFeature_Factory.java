/*
 * Builds BookingTimerFeature objects for Dagger from a BookingTimerRepo and a TimeProvider, each
 * obtained from its injected provider when get runs.
 */
package ru.torbetra.checkout.ui.feature.booking_timer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.TimeProvider;
import ru.torbetra.checkout.core.domain.repo.BookingTimerRepo;

public final class BookingTimerFeature_Factory implements Factory<BookingTimerFeature> {
  private final Provider<BookingTimerRepo> repoProvider;

  /**
   * This field is the javax.inject Provider wrapper, not the TimeProvider itself; get is called on
   * it to obtain the actual time source.
   */
  private final Provider<TimeProvider> timeProvider;

  public BookingTimerFeature_Factory(Provider<BookingTimerRepo> repoProvider,
      Provider<TimeProvider> timeProvider) {
    this.repoProvider = repoProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public BookingTimerFeature get() {
    // A new feature is built on every call, with the repo passed first and the time source second.
    return newInstance(repoProvider.get(), timeProvider.get());
  }

  public static BookingTimerFeature_Factory create(Provider<BookingTimerRepo> repoProvider,
      Provider<TimeProvider> timeProvider) {
    return new BookingTimerFeature_Factory(repoProvider, timeProvider);
  }

  public static BookingTimerFeature newInstance(BookingTimerRepo repo, TimeProvider timeProvider) {
    return new BookingTimerFeature(repo, timeProvider);
  }
}
