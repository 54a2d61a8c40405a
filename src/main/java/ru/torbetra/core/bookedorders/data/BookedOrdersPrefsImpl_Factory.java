/*
 * Dagger factory that builds a BookedOrdersPrefsImpl from an Android Context supplied by a
 * Provider. Each get resolves the Context again and returns a new object, so sharing one prefs
 * instance relies on scoping outside this class.
 */
package ru.torbetra.core.bookedorders.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookedOrdersPrefsImpl_Factory implements Factory<BookedOrdersPrefsImpl> {
  private final Provider<Context> contextProvider;

  public BookedOrdersPrefsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BookedOrdersPrefsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BookedOrdersPrefsImpl_Factory create(Provider<Context> contextProvider) {
    return new BookedOrdersPrefsImpl_Factory(contextProvider);
  }

  public static BookedOrdersPrefsImpl newInstance(Context context) {
    return new BookedOrdersPrefsImpl(context);
  }
}
