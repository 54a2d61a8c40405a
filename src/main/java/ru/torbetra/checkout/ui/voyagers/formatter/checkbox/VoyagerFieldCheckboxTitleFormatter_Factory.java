/*
 * Supplies VoyagerFieldCheckboxTitleFormatter to Dagger. It wraps the provider of the
 * no-middle-name checkbox title formatter, which is its only dependency. The provider is stored by
 * the constructor or create, and it is resolved only when get runs. The formatter that comes back
 * goes to newInstance, which calls the constructor.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.checkbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name.VoyagerNoMiddleNameCheckboxTitleFormatter;

public final class VoyagerFieldCheckboxTitleFormatter_Factory implements Factory<VoyagerFieldCheckboxTitleFormatter> {
  private final Provider<VoyagerNoMiddleNameCheckboxTitleFormatter> noMiddleNameCheckboxTitleFormatterProvider;

  public VoyagerFieldCheckboxTitleFormatter_Factory(
      Provider<VoyagerNoMiddleNameCheckboxTitleFormatter> noMiddleNameCheckboxTitleFormatterProvider) {
    this.noMiddleNameCheckboxTitleFormatterProvider = noMiddleNameCheckboxTitleFormatterProvider;
  }

  @Override
  public VoyagerFieldCheckboxTitleFormatter get() {
    // A new VoyagerFieldCheckboxTitleFormatter is made on every call; the inner formatter is
    // shared only if its provider is scoped.
    return newInstance(noMiddleNameCheckboxTitleFormatterProvider.get());
  }

  public static VoyagerFieldCheckboxTitleFormatter_Factory create(
      Provider<VoyagerNoMiddleNameCheckboxTitleFormatter> noMiddleNameCheckboxTitleFormatterProvider) {
    return new VoyagerFieldCheckboxTitleFormatter_Factory(noMiddleNameCheckboxTitleFormatterProvider);
  }

  /**
   * Construction without providers, for callers that already hold the inner formatter.
   */
  public static VoyagerFieldCheckboxTitleFormatter newInstance(
      VoyagerNoMiddleNameCheckboxTitleFormatter noMiddleNameCheckboxTitleFormatter) {
    return new VoyagerFieldCheckboxTitleFormatter(noMiddleNameCheckboxTitleFormatter);
  }
}
