/*
 * Supplies SuggestItemBuilder objects, each built from the DocumentInfoFormatter that the stored
 * provider returns at get() time. No builder is kept between calls.
 */
package ru.torbetra.checkout.ui.feature.suggest.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.ui.base.formatters.document.DocumentInfoFormatter;

public final class SuggestItemBuilder_Factory implements Factory<SuggestItemBuilder> {
  /**
   * The same formatter type feeds VoyagerInfoItemBuilder, so one DocumentInfoFormatter provider
   * can serve both factories.
   */
  private final Provider<DocumentInfoFormatter> documentInfoFormatterProvider;

  public SuggestItemBuilder_Factory(Provider<DocumentInfoFormatter> documentInfoFormatterProvider) {
    this.documentInfoFormatterProvider = documentInfoFormatterProvider;
  }

  @Override
  public SuggestItemBuilder get() {
    // A new builder on each call; the provider is asked once for each builder.
    return newInstance(documentInfoFormatterProvider.get());
  }

  public static SuggestItemBuilder_Factory create(Provider<DocumentInfoFormatter> documentInfoFormatterProvider) {
    return new SuggestItemBuilder_Factory(documentInfoFormatterProvider);
  }

  public static SuggestItemBuilder newInstance(DocumentInfoFormatter documentInfoFormatter) {
    return new SuggestItemBuilder(documentInfoFormatter);
  }
}
