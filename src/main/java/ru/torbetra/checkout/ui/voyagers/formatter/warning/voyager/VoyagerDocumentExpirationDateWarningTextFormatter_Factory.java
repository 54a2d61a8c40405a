/*
 * Dagger factory with no dependencies for VoyagerDocumentExpirationDateWarningTextFormatter: get()
 * and newInstance() construct a new formatter on each call, while create() returns one shared
 * factory.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager;

import dagger.internal.Factory;

public final class VoyagerDocumentExpirationDateWarningTextFormatter_Factory implements Factory<VoyagerDocumentExpirationDateWarningTextFormatter> {
  @Override
  public VoyagerDocumentExpirationDateWarningTextFormatter get() {
    return newInstance();
  }

  public static VoyagerDocumentExpirationDateWarningTextFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerDocumentExpirationDateWarningTextFormatter newInstance() {
    return new VoyagerDocumentExpirationDateWarningTextFormatter();
  }

  /**
   * The JVM builds INSTANCE only when create() first reads it, and runs that class initialization
   * once even with several threads.
   */
  private static final class InstanceHolder {
    private static final VoyagerDocumentExpirationDateWarningTextFormatter_Factory INSTANCE = new VoyagerDocumentExpirationDateWarningTextFormatter_Factory();
  }
}
