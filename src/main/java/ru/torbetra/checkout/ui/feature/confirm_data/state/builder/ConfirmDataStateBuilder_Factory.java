/*
 * Builds ConfirmDataStateBuilder objects for Dagger from providers of an upsale item builder, a
 * footer item builder and an error view state builder. The factory stores the providers. get
 * resolves all three on every call and hands them to newInstance, which calls the constructor with
 * the same parameter order.
 */
package ru.torbetra.checkout.ui.feature.confirm_data.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.footer.FooterItemBuilder;
import ru.torbetra.checkout.ui.confirm.builder.BookingUpsaleItemBuilder;

public final class ConfirmDataStateBuilder_Factory implements Factory<ConfirmDataStateBuilder> {
  private final Provider<BookingUpsaleItemBuilder> bookingUpsaleItemBuilderProvider;

  private final Provider<FooterItemBuilder> footerItemBuilderProvider;

  private final Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider;

  /**
   * Nothing is checked here, so a null provider fails only later, when get calls it.
   */
  public ConfirmDataStateBuilder_Factory(
      Provider<BookingUpsaleItemBuilder> bookingUpsaleItemBuilderProvider,
      Provider<FooterItemBuilder> footerItemBuilderProvider,
      Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider) {
    this.bookingUpsaleItemBuilderProvider = bookingUpsaleItemBuilderProvider;
    this.footerItemBuilderProvider = footerItemBuilderProvider;
    this.errorViewStateBuilderProvider = errorViewStateBuilderProvider;
  }

  @Override
  public ConfirmDataStateBuilder get() {
    // Each call returns a new ConfirmDataStateBuilder, even when the providers hand back shared
    // collaborators.
    return newInstance(bookingUpsaleItemBuilderProvider.get(), footerItemBuilderProvider.get(), errorViewStateBuilderProvider.get());
  }

  public static ConfirmDataStateBuilder_Factory create(
      Provider<BookingUpsaleItemBuilder> bookingUpsaleItemBuilderProvider,
      Provider<FooterItemBuilder> footerItemBuilderProvider,
      Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider) {
    return new ConfirmDataStateBuilder_Factory(bookingUpsaleItemBuilderProvider, footerItemBuilderProvider, errorViewStateBuilderProvider);
  }

  /**
   * Lets callers that already hold the three collaborators build the object directly, and get
   * routes through it so both paths share one constructor call.
   */
  public static ConfirmDataStateBuilder newInstance(
      BookingUpsaleItemBuilder bookingUpsaleItemBuilder, FooterItemBuilder footerItemBuilder,
      ErrorViewStateBuilder errorViewStateBuilder) {
    return new ConfirmDataStateBuilder(bookingUpsaleItemBuilder, footerItemBuilder, errorViewStateBuilder);
  }
}
