/*
 * Supplies BookPaymentResultMapperImpl instances for Dagger, built from the order parameters, an
 * Android Context and TextUtils. The providers are held from create onward and are resolved only
 * when get runs. newInstance builds the mapper directly from values already at hand.
 */
package ru.torbetra.train.wizard.domain.main.order.bookpaymentresult;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.utils.TextUtils;

public final class BookPaymentResultMapperImpl_Factory implements Factory<BookPaymentResultMapperImpl> {
  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TextUtils> textUtilsProvider;

  public BookPaymentResultMapperImpl_Factory(Provider<NewOrderParams> newOrderParamsProvider,
      Provider<Context> contextProvider, Provider<TextUtils> textUtilsProvider) {
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.contextProvider = contextProvider;
    this.textUtilsProvider = textUtilsProvider;
  }

  @Override
  public BookPaymentResultMapperImpl get() {
    // Each call resolves all three providers again and builds a new mapper. Whether the Context or
    // TextUtils is shared between mappers depends on how those providers are scoped.
    return newInstance(newOrderParamsProvider.get(), contextProvider.get(), textUtilsProvider.get());
  }

  public static BookPaymentResultMapperImpl_Factory create(
      Provider<NewOrderParams> newOrderParamsProvider, Provider<Context> contextProvider,
      Provider<TextUtils> textUtilsProvider) {
    return new BookPaymentResultMapperImpl_Factory(newOrderParamsProvider, contextProvider, textUtilsProvider);
  }

  public static BookPaymentResultMapperImpl newInstance(NewOrderParams newOrderParams,
      Context context, TextUtils textUtils) {
    return new BookPaymentResultMapperImpl(newOrderParams, context, textUtils);
  }
}
