/*
 * Produces RateFormViewStateMapper objects, which take no constructor arguments. create hands back
 * a single factory created lazily by InstanceHolder, but every get still returns a newly
 * constructed mapper.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.mapper;

import dagger.internal.Factory;

public final class RateFormViewStateMapper_Factory implements Factory<RateFormViewStateMapper> {
  @Override
  public RateFormViewStateMapper get() {
    return newInstance();
  }

  public static RateFormViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateFormViewStateMapper newInstance() {
    return new RateFormViewStateMapper();
  }

  private static final class InstanceHolder {
    private static final RateFormViewStateMapper_Factory INSTANCE = new RateFormViewStateMapper_Factory();
  }
}
