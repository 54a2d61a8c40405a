/*
 * Supplies FieldHintBuilder for Dagger: it keeps a provider of FieldHintFormatter and, on each
 * get(), takes a formatter from it and passes it to the builder's constructor via newInstance, so
 * every call returns a new builder.
 */
package ru.torbetra.checkout.ui.voyagers.builder.field;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.ui.voyagers.formatter.validation.FieldHintFormatter;

public final class FieldHintBuilder_Factory implements Factory<FieldHintBuilder> {
  private final Provider<FieldHintFormatter> fieldHintFormatterProvider;

  public FieldHintBuilder_Factory(Provider<FieldHintFormatter> fieldHintFormatterProvider) {
    this.fieldHintFormatterProvider = fieldHintFormatterProvider;
  }

  @Override
  public FieldHintBuilder get() {
    return newInstance(fieldHintFormatterProvider.get());
  }

  /**
   * The static create only wraps the provider; no formatter is requested until get().
   */
  public static FieldHintBuilder_Factory create(Provider<FieldHintFormatter> fieldHintFormatterProvider) {
    return new FieldHintBuilder_Factory(fieldHintFormatterProvider);
  }

  public static FieldHintBuilder newInstance(FieldHintFormatter fieldHintFormatter) {
    return new FieldHintBuilder(fieldHintFormatter);
  }
}
