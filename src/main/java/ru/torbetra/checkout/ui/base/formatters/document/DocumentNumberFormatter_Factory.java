/*
 * Dagger factory for DocumentNumberFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters.document;

import dagger.internal.Factory;

public final class DocumentNumberFormatter_Factory implements Factory<DocumentNumberFormatter> {
  public DocumentNumberFormatter_Factory() {
  }

  @Override
  public DocumentNumberFormatter get() {
    // Still a new formatter on every call; only the factory is shared.
    return newInstance();
  }

  /**
   * With no providers every factory would behave alike, so one shared instance is returned.
   */
  public static DocumentNumberFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentNumberFormatter newInstance() {
    return new DocumentNumberFormatter();
  }

  /**
   * The JVM initialises this nested class, and so the shared factory, once and only on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final DocumentNumberFormatter_Factory INSTANCE = new DocumentNumberFormatter_Factory();
  }
}
