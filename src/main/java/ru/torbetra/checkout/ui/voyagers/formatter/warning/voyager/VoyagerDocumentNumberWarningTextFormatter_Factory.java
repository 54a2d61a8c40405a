/*
 * Builds VoyagerDocumentNumberWarningTextFormatter for Dagger with no inputs; get() just forwards
 * to newInstance(), so every call yields a new formatter and nothing is cached here.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager;

import dagger.internal.Factory;

public final class VoyagerDocumentNumberWarningTextFormatter_Factory implements Factory<VoyagerDocumentNumberWarningTextFormatter> {
  @Override
  public VoyagerDocumentNumberWarningTextFormatter get() {
    return newInstance();
  }

  /**
   * Always returns the same factory object, held by InstanceHolder, since a factory with no
   * providers keeps no per-caller state.
   */
  public static VoyagerDocumentNumberWarningTextFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerDocumentNumberWarningTextFormatter newInstance() {
    return new VoyagerDocumentNumberWarningTextFormatter();
  }

  private static final class InstanceHolder {
    private static final VoyagerDocumentNumberWarningTextFormatter_Factory INSTANCE = new VoyagerDocumentNumberWarningTextFormatter_Factory();
  }
}
