/*
 * Builds PersonalAccountViewStateMapper with a TextWithClickablePartsParser. get() resolves the
 * parser provider and forwards it to newInstance, and create() wraps that provider. The parser's
 * own factory hands out a new parser on each get(), so unless that binding is scoped, every mapper
 * built here gets its own parser.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.personal_account.view.parser.TextWithClickablePartsParser;

public final class PersonalAccountViewStateMapper_Factory implements Factory<PersonalAccountViewStateMapper> {
  private final Provider<TextWithClickablePartsParser> clickableTextParserProvider;

  public PersonalAccountViewStateMapper_Factory(
      Provider<TextWithClickablePartsParser> clickableTextParserProvider) {
    this.clickableTextParserProvider = clickableTextParserProvider;
  }

  @Override
  public PersonalAccountViewStateMapper get() {
    return newInstance(clickableTextParserProvider.get());
  }

  public static PersonalAccountViewStateMapper_Factory create(
      Provider<TextWithClickablePartsParser> clickableTextParserProvider) {
    return new PersonalAccountViewStateMapper_Factory(clickableTextParserProvider);
  }

  public static PersonalAccountViewStateMapper newInstance(
      TextWithClickablePartsParser clickableTextParser) {
    return new PersonalAccountViewStateMapper(clickableTextParser);
  }
}
