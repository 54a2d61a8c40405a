/*
 * Supplies VoyagerNameWarningTextFormatterTrainImpl with no dependencies; each get() returns a
 * freshly constructed instance.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name;

import dagger.internal.Factory;

public final class VoyagerNameWarningTextFormatterTrainImpl_Factory implements Factory<VoyagerNameWarningTextFormatterTrainImpl> {
  @Override
  public VoyagerNameWarningTextFormatterTrainImpl get() {
    return newInstance();
  }

  public static VoyagerNameWarningTextFormatterTrainImpl_Factory create() {
    // Hands out one shared factory. The holder class defers creating it until create() is first
    // called, and class-loading rules make that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerNameWarningTextFormatterTrainImpl newInstance() {
    return new VoyagerNameWarningTextFormatterTrainImpl();
  }

  private static final class InstanceHolder {
    private static final VoyagerNameWarningTextFormatterTrainImpl_Factory INSTANCE = new VoyagerNameWarningTextFormatterTrainImpl_Factory();
  }
}
