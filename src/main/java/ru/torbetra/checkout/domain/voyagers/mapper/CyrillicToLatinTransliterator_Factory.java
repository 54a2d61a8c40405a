/*
 * Supplies CyrillicToLatinTransliterator objects through one shared factory whose get builds a new
 * transliterator every time; the transliterator needs no arguments.
 */
package ru.torbetra.checkout.domain.voyagers.mapper;

import dagger.internal.Factory;

public final class CyrillicToLatinTransliterator_Factory implements Factory<CyrillicToLatinTransliterator> {
  @Override
  public CyrillicToLatinTransliterator get() {
    return newInstance();
  }

  public static CyrillicToLatinTransliterator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CyrillicToLatinTransliterator newInstance() {
    return new CyrillicToLatinTransliterator();
  }

  private static final class InstanceHolder {
    /**
     * Static final, so every create call returns this same object.
     */
    private static final CyrillicToLatinTransliterator_Factory INSTANCE = new CyrillicToLatinTransliterator_Factory();
  }
}
