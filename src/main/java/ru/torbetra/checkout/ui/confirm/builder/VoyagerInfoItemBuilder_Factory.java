/*
 * Dagger factory for VoyagerInfoItemBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.confirm.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.document.DocumentInfoFormatter;
import ru.torbetra.checkout.ui.confirm.formatter.ValidatedAgeFormatter;
import ru.torbetra.checkout.ui.confirm.formatter.ValidatedFullNameFormatter;

public final class VoyagerInfoItemBuilder_Factory implements Factory<VoyagerInfoItemBuilder> {
  /**
   * The three providers match the constructor's parameters one to one and in the same order: name,
   * age, document.
   */
  private final Provider<ValidatedFullNameFormatter> validatedFullNameFormatterProvider;

  private final Provider<ValidatedAgeFormatter> validatedAgeFormatterProvider;

  private final Provider<DocumentInfoFormatter> documentInfoFormatterProvider;

  /**
   * Only stores the providers; none of them is asked for anything until get().
   */
  public VoyagerInfoItemBuilder_Factory(Provider<ValidatedFullNameFormatter> validatedFullNameFormatterProvider, Provider<ValidatedAgeFormatter> validatedAgeFormatterProvider, Provider<DocumentInfoFormatter> documentInfoFormatterProvider) {
    this.validatedFullNameFormatterProvider = validatedFullNameFormatterProvider;
    this.validatedAgeFormatterProvider = validatedAgeFormatterProvider;
    this.documentInfoFormatterProvider = documentInfoFormatterProvider;
  }

  @Override
  public VoyagerInfoItemBuilder get() {
    // Java evaluates the arguments left to right, so the name, age and document providers are
    // called in that order. If one throws, the later ones are not called and no builder is made.
    // Two get() calls make six provider calls and two separate builders.
    return newInstance(validatedFullNameFormatterProvider.get(), validatedAgeFormatterProvider.get(), documentInfoFormatterProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory; unlike the no-argument factories, there
   * is no shared instance here.
   */
  public static VoyagerInfoItemBuilder_Factory create(Provider<ValidatedFullNameFormatter> validatedFullNameFormatterProvider, Provider<ValidatedAgeFormatter> validatedAgeFormatterProvider, Provider<DocumentInfoFormatter> documentInfoFormatterProvider) {
    return new VoyagerInfoItemBuilder_Factory(validatedFullNameFormatterProvider, validatedAgeFormatterProvider, documentInfoFormatterProvider);
  }

  /**
   * The argument order must follow VoyagerInfoItemBuilder's constructor, so a change to that
   * constructor needs the same change here and in get().
   */
  public static VoyagerInfoItemBuilder newInstance(ValidatedFullNameFormatter validatedFullNameFormatter, ValidatedAgeFormatter validatedAgeFormatter, DocumentInfoFormatter documentInfoFormatter) {
    return new VoyagerInfoItemBuilder(validatedFullNameFormatter, validatedAgeFormatter, documentInfoFormatter);
  }
}
