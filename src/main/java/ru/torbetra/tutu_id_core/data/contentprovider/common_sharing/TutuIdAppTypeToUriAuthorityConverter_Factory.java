/*
 * Dagger factory of TutuIdAppTypeToUriAuthorityConverter: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.contentprovider.common_sharing;

import dagger.internal.Factory;

public final class TutuIdAppTypeToUriAuthorityConverter_Factory implements Factory<TutuIdAppTypeToUriAuthorityConverter> {
  @Override
  public TutuIdAppTypeToUriAuthorityConverter get() {
    return newInstance();
  }

  public static TutuIdAppTypeToUriAuthorityConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuIdAppTypeToUriAuthorityConverter newInstance() {
    return new TutuIdAppTypeToUriAuthorityConverter();
  }

  private static final class InstanceHolder {
    private static final TutuIdAppTypeToUriAuthorityConverter_Factory INSTANCE = new TutuIdAppTypeToUriAuthorityConverter_Factory();
  }
}
