/*
 * Builds TransliterateInteractorImpl objects for Dagger from two providers, one of
 * VoyagerFieldTransliterationChecker and one of CyrillicToLatinTransliterator. create stores both
 * in a new factory. get takes one object from each and passes them to newInstance, which calls the
 * constructor with the checker first and the transliterator second.
 */
package ru.torbetra.checkout.domain.voyagers.use_case;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.domain.voyagers.VoyagerFieldTransliterationChecker;
import ru.torbetra.checkout.domain.voyagers.mapper.CyrillicToLatinTransliterator;

public final class TransliterateInteractorImpl_Factory implements Factory<TransliterateInteractorImpl> {
  private final Provider<VoyagerFieldTransliterationChecker> fieldTransliterationCheckerProvider;

  private final Provider<CyrillicToLatinTransliterator> transliteratorProvider;

  public TransliterateInteractorImpl_Factory(Provider<VoyagerFieldTransliterationChecker> fieldTransliterationCheckerProvider, Provider<CyrillicToLatinTransliterator> transliteratorProvider) {
    this.fieldTransliterationCheckerProvider = fieldTransliterationCheckerProvider;
    this.transliteratorProvider = transliteratorProvider;
  }

  @Override
  public TransliterateInteractorImpl get() {
    // Both providers are asked on each get, so whether two interactors share a checker or
    // transliterator depends on the bindings.
    return newInstance(fieldTransliterationCheckerProvider.get(), transliteratorProvider.get());
  }

  public static TransliterateInteractorImpl_Factory create(Provider<VoyagerFieldTransliterationChecker> fieldTransliterationCheckerProvider, Provider<CyrillicToLatinTransliterator> transliteratorProvider) {
    return new TransliterateInteractorImpl_Factory(fieldTransliterationCheckerProvider, transliteratorProvider);
  }

  /**
   * Static, for building an interactor from objects the caller already has.
   */
  public static TransliterateInteractorImpl newInstance(VoyagerFieldTransliterationChecker fieldTransliterationChecker, CyrillicToLatinTransliterator transliterator) {
    return new TransliterateInteractorImpl(fieldTransliterationChecker, transliterator);
  }
}
