/*
 * Supplies VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl to Dagger; with no dependencies, get
 * just calls the no-argument constructor.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name;

import dagger.internal.Factory;

public final class VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl_Factory implements Factory<VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl> {
  @Override
  public VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl get() {
    // Each call builds a new TrainImpl; reuse comes only from a wrapper such as the
    // DoubleCheck.lazy applied in the title formatter factory.
    return newInstance();
  }

  public static VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl newInstance() {
    return new VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl();
  }

  private static final class InstanceHolder {
    private static final VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl_Factory INSTANCE = new VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl_Factory();
  }
}
