/*
 * Supplies VoyagersScreenDomainReducer, which needs no dependencies. create() always returns the
 * one factory held in InstanceHolder, and get() builds a new reducer each time.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer;

import dagger.internal.Factory;

public final class VoyagersScreenDomainReducer_Factory implements Factory<VoyagersScreenDomainReducer> {
  @Override
  public VoyagersScreenDomainReducer get() {
    return newInstance();
  }

  public static VoyagersScreenDomainReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagersScreenDomainReducer newInstance() {
    return new VoyagersScreenDomainReducer();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this when InstanceHolder is first touched, which is only inside create().
     */
    private static final VoyagersScreenDomainReducer_Factory INSTANCE = new VoyagersScreenDomainReducer_Factory();
  }
}
