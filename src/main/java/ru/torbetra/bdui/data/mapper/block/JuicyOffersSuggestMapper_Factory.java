/*
 * Dagger factory for the dependency-free JuicyOffersSuggestMapper. create hands out a single
 * factory held in a lazily initialized holder class, and each get() or newInstance() call makes a
 * new mapper.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

public final class JuicyOffersSuggestMapper_Factory implements Factory<JuicyOffersSuggestMapper> {
  @Override
  public JuicyOffersSuggestMapper get() {
    return newInstance();
  }

  public static JuicyOffersSuggestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JuicyOffersSuggestMapper newInstance() {
    return new JuicyOffersSuggestMapper();
  }

  private static final class InstanceHolder {
    private static final JuicyOffersSuggestMapper_Factory INSTANCE = new JuicyOffersSuggestMapper_Factory();
  }
}
