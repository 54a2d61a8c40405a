/*
 * Builds VoyagerFieldCheckboxTitlesBuilder instances for Dagger by taking one
 * VoyagerFieldCheckboxTitleFormatter from the stored provider and passing it to the builder's
 * constructor through newInstance.
 */
package ru.torbetra.checkout.ui.voyagers.builder.field;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.VoyagerFieldCheckboxTitleFormatter;

public final class VoyagerFieldCheckboxTitlesBuilder_Factory implements Factory<VoyagerFieldCheckboxTitlesBuilder> {
  private final Provider<VoyagerFieldCheckboxTitleFormatter> titleFormatterProvider;

  public VoyagerFieldCheckboxTitlesBuilder_Factory(
      Provider<VoyagerFieldCheckboxTitleFormatter> titleFormatterProvider) {
    this.titleFormatterProvider = titleFormatterProvider;
  }

  @Override
  public VoyagerFieldCheckboxTitlesBuilder get() {
    // The provider is asked again on every call, so each get returns a new builder; whether the
    // formatter inside is shared depends on how that provider is scoped.
    return newInstance(titleFormatterProvider.get());
  }

  public static VoyagerFieldCheckboxTitlesBuilder_Factory create(
      Provider<VoyagerFieldCheckboxTitleFormatter> titleFormatterProvider) {
    return new VoyagerFieldCheckboxTitlesBuilder_Factory(titleFormatterProvider);
  }

  public static VoyagerFieldCheckboxTitlesBuilder newInstance(
      VoyagerFieldCheckboxTitleFormatter titleFormatter) {
    return new VoyagerFieldCheckboxTitlesBuilder(titleFormatter);
  }
}
