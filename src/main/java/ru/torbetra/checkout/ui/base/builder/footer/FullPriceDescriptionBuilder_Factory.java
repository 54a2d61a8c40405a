/*
 * Wires a FullPriceDescriptionBuilder to its FullPriceDescriptionFormatter. The formatter provider
 * passed to create or the constructor is kept and resolved during get, and the resulting formatter
 * is passed to newInstance, which constructs the builder. Since nothing is cached, repeated get
 * calls return distinct builders.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.FullPriceDescriptionFormatter;

public final class FullPriceDescriptionBuilder_Factory implements Factory<FullPriceDescriptionBuilder> {
  private final Provider<FullPriceDescriptionFormatter> descriptionFormatterProvider;

  public FullPriceDescriptionBuilder_Factory(
      Provider<FullPriceDescriptionFormatter> descriptionFormatterProvider) {
    this.descriptionFormatterProvider = descriptionFormatterProvider;
  }

  @Override
  public FullPriceDescriptionBuilder get() {
    // The formatter is obtained at call time rather than at factory creation, so provider scoping
    // decides reuse.
    return newInstance(descriptionFormatterProvider.get());
  }

  public static FullPriceDescriptionBuilder_Factory create(
      Provider<FullPriceDescriptionFormatter> descriptionFormatterProvider) {
    return new FullPriceDescriptionBuilder_Factory(descriptionFormatterProvider);
  }

  public static FullPriceDescriptionBuilder newInstance(
      FullPriceDescriptionFormatter descriptionFormatter) {
    return new FullPriceDescriptionBuilder(descriptionFormatter);
  }
}
