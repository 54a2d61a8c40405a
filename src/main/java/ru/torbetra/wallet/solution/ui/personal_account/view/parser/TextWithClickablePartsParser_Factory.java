/*
 * Supplies TextWithClickablePartsParser, which takes no dependencies. create() returns one factory
 * shared through InstanceHolder, and get() delegates to newInstance, producing a new parser on
 * each call.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.parser;

import dagger.internal.Factory;

public final class TextWithClickablePartsParser_Factory implements Factory<TextWithClickablePartsParser> {
  @Override
  public TextWithClickablePartsParser get() {
    return newInstance();
  }

  public static TextWithClickablePartsParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextWithClickablePartsParser newInstance() {
    return new TextWithClickablePartsParser();
  }

  private static final class InstanceHolder {
    private static final TextWithClickablePartsParser_Factory INSTANCE = new TextWithClickablePartsParser_Factory();
  }
}
