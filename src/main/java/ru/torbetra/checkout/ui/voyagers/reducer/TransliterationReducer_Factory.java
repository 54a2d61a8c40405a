/*
 * Supplies TransliterationReducer to Dagger with a FieldHintFormatter taken from the stored
 * provider; nothing is resolved when the factory is created, and every get() asks the provider
 * again and constructs a new reducer.
 */
package ru.torbetra.checkout.ui.voyagers.reducer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.ui.voyagers.formatter.validation.FieldHintFormatter;

public final class TransliterationReducer_Factory implements Factory<TransliterationReducer> {
  private final Provider<FieldHintFormatter> fieldHintFormatterProvider;

  public TransliterationReducer_Factory(Provider<FieldHintFormatter> fieldHintFormatterProvider) {
    this.fieldHintFormatterProvider = fieldHintFormatterProvider;
  }

  @Override
  public TransliterationReducer get() {
    return newInstance(fieldHintFormatterProvider.get());
  }

  /**
   * Not shared: each call wraps the given provider in a new factory object.
   */
  public static TransliterationReducer_Factory create(Provider<FieldHintFormatter> fieldHintFormatterProvider) {
    return new TransliterationReducer_Factory(fieldHintFormatterProvider);
  }

  public static TransliterationReducer newInstance(FieldHintFormatter fieldHintFormatter) {
    return new TransliterationReducer(fieldHintFormatter);
  }
}
