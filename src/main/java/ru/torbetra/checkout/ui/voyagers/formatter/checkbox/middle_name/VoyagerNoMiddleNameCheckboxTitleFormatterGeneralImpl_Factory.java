/*
 * Supplies VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl to Dagger; the type has no
 * dependencies, so get just calls its no-argument constructor.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name;

import dagger.internal.Factory;

public final class VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl_Factory implements Factory<VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl> {
  @Override
  public VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl get() {
    return newInstance();
  }

  public static VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl_Factory create() {
    // Always returns the single factory held by InstanceHolder, which the JVM creates on first
    // access; the factory holds no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl newInstance() {
    return new VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl();
  }

  private static final class InstanceHolder {
    private static final VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl_Factory INSTANCE = new VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl_Factory();
  }
}
