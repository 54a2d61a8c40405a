/*
 * Dagger factory for ErrorItemBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ErrorItemBuilder objects. create stores the ErrorViewStateBuilder provider, and get()
 * takes a value from it and passes it to newInstance, which calls the constructor.
 */
public final class ErrorItemBuilder_Factory implements Factory<ErrorItemBuilder> {
  private final Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider;

  public ErrorItemBuilder_Factory(Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider) {
    this.errorViewStateBuilderProvider = errorViewStateBuilderProvider;
  }

  @Override
  public ErrorItemBuilder get() {
    // Nothing is kept between calls, and each call builds a new ErrorItemBuilder from whatever the
    // provider returns at that moment.
    return newInstance(errorViewStateBuilderProvider.get());
  }

  public static ErrorItemBuilder_Factory create(Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider) {
    return new ErrorItemBuilder_Factory(errorViewStateBuilderProvider);
  }

  public static ErrorItemBuilder newInstance(ErrorViewStateBuilder errorViewStateBuilder) {
    return new ErrorItemBuilder(errorViewStateBuilder);
  }
}
