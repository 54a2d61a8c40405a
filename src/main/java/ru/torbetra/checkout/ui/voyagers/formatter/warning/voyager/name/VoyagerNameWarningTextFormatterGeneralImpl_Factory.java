/*
 * Supplies VoyagerNameWarningTextFormatterGeneralImpl, which takes no dependencies, so get()
 * constructs a new instance on every call.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name;

import dagger.internal.Factory;

public final class VoyagerNameWarningTextFormatterGeneralImpl_Factory implements Factory<VoyagerNameWarningTextFormatterGeneralImpl> {
  @Override
  public VoyagerNameWarningTextFormatterGeneralImpl get() {
    return newInstance();
  }

  public static VoyagerNameWarningTextFormatterGeneralImpl_Factory create() {
    // Always returns the same stateless factory. The holder class is initialized, creating
    // INSTANCE, only on the first create() call, and class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerNameWarningTextFormatterGeneralImpl newInstance() {
    return new VoyagerNameWarningTextFormatterGeneralImpl();
  }

  private static final class InstanceHolder {
    private static final VoyagerNameWarningTextFormatterGeneralImpl_Factory INSTANCE = new VoyagerNameWarningTextFormatterGeneralImpl_Factory();
  }
}
