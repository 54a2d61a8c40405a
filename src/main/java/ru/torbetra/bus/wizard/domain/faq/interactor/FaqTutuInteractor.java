/*
 * Implements FaqInteractor by forwarding both calls directly to the FaqRepository injected through
 * the constructor.
 */
package ru.torbetra.bus.wizard.domain.faq.interactor;

import java.util.List;

import javax.inject.Inject;

import ru.torbetra.bus.wizard.data.faq.repository.FaqRepository;
import ru.torbetra.bus.wizard.domain.faq.Category;

import rx.Single;

public class FaqTutuInteractor implements FaqInteractor {

  private final FaqRepository faqRepository;

  @Inject
  public FaqTutuInteractor(FaqRepository faqRepository) {
    this.faqRepository = faqRepository;
  }

  @Override
  public Single<List<Category>> getAllCategories() {
    return faqRepository.getAllCategories();
  }

  @Override
  public Single<Category> getCategory(long id) {
    // The repository's Single is returned unchanged, so its scheduling, errors and any caching
    // come only from FaqRepository.
    return faqRepository.getCategory(id);

  }
}
