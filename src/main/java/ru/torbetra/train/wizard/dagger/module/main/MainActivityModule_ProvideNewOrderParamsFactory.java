/*
 * Builds NewOrderParams from a BookingResult: get() first pulls a booking result from the injected
 * provider, then passes it to the static helper, which calls the module and rejects a null result.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;

public final class MainActivityModule_ProvideNewOrderParamsFactory implements Factory<NewOrderParams> {
  private final MainActivityModule module;

  /**
   * Consulted on every get(); whether successive orders share one BookingResult depends entirely
   * on this provider's own caching.
   */
  private final Provider<BookingResult> bookingResultProvider;

  public MainActivityModule_ProvideNewOrderParamsFactory(MainActivityModule module,
      Provider<BookingResult> bookingResultProvider) {
    this.module = module;
    this.bookingResultProvider = bookingResultProvider;
  }

  @Override
  public NewOrderParams get() {
    return provideNewOrderParams(module, bookingResultProvider.get());
  }

  public static MainActivityModule_ProvideNewOrderParamsFactory create(MainActivityModule module,
      Provider<BookingResult> bookingResultProvider) {
    return new MainActivityModule_ProvideNewOrderParamsFactory(module, bookingResultProvider);
  }

  public static NewOrderParams provideNewOrderParams(MainActivityModule instance,
      BookingResult bookingResult) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewOrderParams(bookingResult));
  }
}
