/*
 * Assembles HotelBubbleInfoBuilder from seven builders named for bubble states: deadline exceeded,
 * refund, cancellation failed, cancellation fine, payment failed, awaits payment and pay later.
 * The factory holds a provider for each; get() resolves all seven and passes them to
 * newInstance(), which forwards them to the constructor in the same positional order. Five of the
 * seven take a HotelRefundConditionsBuilder through their own factories.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelBubbleInfoBuilder_Factory implements Factory<HotelBubbleInfoBuilder> {
  private final Provider<HotelBubbleDeadlineExceededBuilder> deadlineExceededBuilderProvider;

  private final Provider<HotelBubbleRefundBuilder> refundBuilderProvider;

  private final Provider<HotelBubbleCancellationFailedBuilder> cancellationFailedBuilderProvider;

  private final Provider<HotelBubbleCancellationFineBuilder> cancellationFineBuilderProvider;

  private final Provider<HotelBubblePaymentFailedBuilder> paymentFailedBuilderProvider;

  private final Provider<HotelBubbleAwaitsPaymentBuilder> awaitsPaymentBuilderProvider;

  private final Provider<HotelBubblePayLaterBuilder> payLaterBuilderProvider;

  public HotelBubbleInfoBuilder_Factory(Provider<HotelBubbleDeadlineExceededBuilder> deadlineExceededBuilderProvider, Provider<HotelBubbleRefundBuilder> refundBuilderProvider, Provider<HotelBubbleCancellationFailedBuilder> cancellationFailedBuilderProvider, Provider<HotelBubbleCancellationFineBuilder> cancellationFineBuilderProvider, Provider<HotelBubblePaymentFailedBuilder> paymentFailedBuilderProvider, Provider<HotelBubbleAwaitsPaymentBuilder> awaitsPaymentBuilderProvider, Provider<HotelBubblePayLaterBuilder> payLaterBuilderProvider) {
    this.deadlineExceededBuilderProvider = deadlineExceededBuilderProvider;
    this.refundBuilderProvider = refundBuilderProvider;
    this.cancellationFailedBuilderProvider = cancellationFailedBuilderProvider;
    this.cancellationFineBuilderProvider = cancellationFineBuilderProvider;
    this.paymentFailedBuilderProvider = paymentFailedBuilderProvider;
    this.awaitsPaymentBuilderProvider = awaitsPaymentBuilderProvider;
    this.payLaterBuilderProvider = payLaterBuilderProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the seven providers are asked in the listed
   * order, deadline exceeded first and pay later last; a failure in any provider aborts the build
   * before the constructor runs.
   */
  @Override
  public HotelBubbleInfoBuilder get() {
    return newInstance(deadlineExceededBuilderProvider.get(), refundBuilderProvider.get(), cancellationFailedBuilderProvider.get(), cancellationFineBuilderProvider.get(), paymentFailedBuilderProvider.get(), awaitsPaymentBuilderProvider.get(), payLaterBuilderProvider.get());
  }

  /**
   * Returns a new factory each time; nothing is resolved until get() is called, so the seven
   * builders are only created on demand.
   */
  public static HotelBubbleInfoBuilder_Factory create(Provider<HotelBubbleDeadlineExceededBuilder> deadlineExceededBuilderProvider, Provider<HotelBubbleRefundBuilder> refundBuilderProvider, Provider<HotelBubbleCancellationFailedBuilder> cancellationFailedBuilderProvider, Provider<HotelBubbleCancellationFineBuilder> cancellationFineBuilderProvider, Provider<HotelBubblePaymentFailedBuilder> paymentFailedBuilderProvider, Provider<HotelBubbleAwaitsPaymentBuilder> awaitsPaymentBuilderProvider, Provider<HotelBubblePayLaterBuilder> payLaterBuilderProvider) {
    return new HotelBubbleInfoBuilder_Factory(deadlineExceededBuilderProvider, refundBuilderProvider, cancellationFailedBuilderProvider, cancellationFineBuilderProvider, paymentFailedBuilderProvider, awaitsPaymentBuilderProvider, payLaterBuilderProvider);
  }

  /**
   * Builds directly from seven ready builders, bypassing the providers. The parameters mirror the
   * HotelBubbleInfoBuilder constructor one to one, so adding a bubble builder there means adding a
   * parameter here, in create(), in the constructor and in get().
   */
  public static HotelBubbleInfoBuilder newInstance(HotelBubbleDeadlineExceededBuilder deadlineExceededBuilder, HotelBubbleRefundBuilder refundBuilder, HotelBubbleCancellationFailedBuilder cancellationFailedBuilder, HotelBubbleCancellationFineBuilder cancellationFineBuilder, HotelBubblePaymentFailedBuilder paymentFailedBuilder, HotelBubbleAwaitsPaymentBuilder awaitsPaymentBuilder, HotelBubblePayLaterBuilder payLaterBuilder) {
    return new HotelBubbleInfoBuilder(deadlineExceededBuilder, refundBuilder, cancellationFailedBuilder, cancellationFineBuilder, paymentFailedBuilder, awaitsPaymentBuilder, payLaterBuilder);
  }
}
