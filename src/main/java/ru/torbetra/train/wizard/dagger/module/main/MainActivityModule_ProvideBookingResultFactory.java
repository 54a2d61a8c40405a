/*
 * Builds BookingResult objects on request by forwarding to
 * MainActivityModule.provideBookingResult. get() goes through a static helper, which callers may
 * also use directly and which refuses a null result.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.core.model.application.BookingResult;

public final class MainActivityModule_ProvideBookingResultFactory implements Factory<BookingResult> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideBookingResultFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public BookingResult get() {
    return provideBookingResult(module);
  }

  public static MainActivityModule_ProvideBookingResultFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideBookingResultFactory(module);
  }

  public static BookingResult provideBookingResult(MainActivityModule instance) {
    // A null from the module raises NullPointerException here rather than reaching consumers such
    // as the new-order parameters.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingResult());
  }
}
