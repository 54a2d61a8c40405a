/*
 * Supplies VoyagerInputRulesBuilder for Dagger; get() constructs a new, argument-free builder on
 * every call.
 */
package ru.torbetra.checkout.ui.voyagers.builder.field.inputrule;

import dagger.internal.Factory;

public final class VoyagerInputRulesBuilder_Factory implements Factory<VoyagerInputRulesBuilder> {
  @Override
  public VoyagerInputRulesBuilder get() {
    return newInstance();
  }

  public static VoyagerInputRulesBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerInputRulesBuilder newInstance() {
    return new VoyagerInputRulesBuilder();
  }

  /**
   * The shared factory is created lazily, on the first create() call, and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final VoyagerInputRulesBuilder_Factory INSTANCE = new VoyagerInputRulesBuilder_Factory();
  }
}
