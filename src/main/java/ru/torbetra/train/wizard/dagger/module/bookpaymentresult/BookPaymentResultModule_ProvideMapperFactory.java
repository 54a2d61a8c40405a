/*
 * Produces the BookPaymentResultMapper that turns booking-payment data into presentable form,
 * built by BookPaymentResultModule from NewOrderParams, an Android Context and TextUtils. The
 * stored providers are consulted lazily, only when get() runs, and the static provideMapper
 * performs the module call with a non-null check on its result. Because each get() re-queries the
 * providers, a Context provider that yields a different context over time would give mappers bound
 * to different contexts.
 */
package ru.torbetra.train.wizard.dagger.module.bookpaymentresult;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultMapper;

public final class BookPaymentResultModule_ProvideMapperFactory implements Factory<BookPaymentResultMapper> {
  private final BookPaymentResultModule module;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TextUtils> textUtilsProvider;

  public BookPaymentResultModule_ProvideMapperFactory(BookPaymentResultModule module,
      Provider<NewOrderParams> newOrderParamsProvider, Provider<Context> contextProvider,
      Provider<TextUtils> textUtilsProvider) {
    this.module = module;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.contextProvider = contextProvider;
    this.textUtilsProvider = textUtilsProvider;
  }

  @Override
  public BookPaymentResultMapper get() {
    // The three providers are read in argument order: newOrderParams first, then context, then
    // textUtils.
    return provideMapper(module, newOrderParamsProvider.get(), contextProvider.get(), textUtilsProvider.get());
  }

  public static BookPaymentResultModule_ProvideMapperFactory create(BookPaymentResultModule module,
      Provider<NewOrderParams> newOrderParamsProvider, Provider<Context> contextProvider,
      Provider<TextUtils> textUtilsProvider) {
    return new BookPaymentResultModule_ProvideMapperFactory(module, newOrderParamsProvider, contextProvider, textUtilsProvider);
  }

  public static BookPaymentResultMapper provideMapper(BookPaymentResultModule instance,
      NewOrderParams newOrderParams, Context context, TextUtils textUtils) {
    // Fails with NullPointerException if the module hands back null instead of a mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(newOrderParams, context, textUtils));
  }
}
