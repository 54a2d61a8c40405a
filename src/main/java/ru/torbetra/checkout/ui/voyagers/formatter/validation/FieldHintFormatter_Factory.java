/*
 * Dagger factory for FieldHintFormatter: it has no constructor arguments, so one shared instance serves all.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.validation;

import dagger.internal.Factory;

public final class FieldHintFormatter_Factory implements Factory<FieldHintFormatter> {
  public FieldHintFormatter_Factory() {
  }

  @Override
  public FieldHintFormatter get() {
    return newInstance();
  }

  public static FieldHintFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldHintFormatter newInstance() {
    return new FieldHintFormatter();
  }

  private static final class InstanceHolder {
    private static final FieldHintFormatter_Factory INSTANCE = new FieldHintFormatter_Factory();
  }
}
