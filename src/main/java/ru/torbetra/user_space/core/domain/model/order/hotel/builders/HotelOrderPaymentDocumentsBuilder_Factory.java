/*
 * Supplies HotelOrderPaymentDocumentsBuilder, which the cancellation-fine, refund and payment-info
 * builders take as a constructor argument. This factory needs nothing, so create() reuses one
 * instance and get() builds a new builder per call.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;

public final class HotelOrderPaymentDocumentsBuilder_Factory implements Factory<HotelOrderPaymentDocumentsBuilder> {
  @Override
  public HotelOrderPaymentDocumentsBuilder get() {
    return newInstance();
  }

  public static HotelOrderPaymentDocumentsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOrderPaymentDocumentsBuilder newInstance() {
    return new HotelOrderPaymentDocumentsBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelOrderPaymentDocumentsBuilder_Factory INSTANCE = new HotelOrderPaymentDocumentsBuilder_Factory();
  }
}
