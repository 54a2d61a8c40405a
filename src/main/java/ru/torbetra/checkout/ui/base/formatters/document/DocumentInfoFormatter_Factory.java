/*
 * Dagger factory for DocumentInfoFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters.document;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DocumentInfoFormatter around a DocumentNumberFormatter; each get call gives a new one.
 */
public final class DocumentInfoFormatter_Factory implements Factory<DocumentInfoFormatter> {
  /**
   * Supplies the number formatter; DocumentNumberFormatter_Factory builds one with no arguments at
   * all.
   */
  private final Provider<DocumentNumberFormatter> documentNumberFormatterProvider;

  public DocumentInfoFormatter_Factory(Provider<DocumentNumberFormatter> documentNumberFormatterProvider) {
    this.documentNumberFormatterProvider = documentNumberFormatterProvider;
  }

  @Override
  public DocumentInfoFormatter get() {
    // The number formatter is fetched at get time, not when the factory is made.
    return newInstance(documentNumberFormatterProvider.get());
  }

  public static DocumentInfoFormatter_Factory create(Provider<DocumentNumberFormatter> documentNumberFormatterProvider) {
    return new DocumentInfoFormatter_Factory(documentNumberFormatterProvider);
  }

  /**
   * For callers that already hold a number formatter; no provider is involved.
   */
  public static DocumentInfoFormatter newInstance(DocumentNumberFormatter documentNumberFormatter) {
    return new DocumentInfoFormatter(documentNumberFormatter);
  }
}
