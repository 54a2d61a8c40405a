/*
 * Declares asynchronous FAQ lookups: all categories as a list, or one category by numeric id.
 */
package ru.torbetra.bus.wizard.domain.faq.interactor;

import java.util.List;

import ru.torbetra.bus.wizard.domain.faq.Category;

import rx.Single;

public interface FaqInteractor {
    Single<List<Category>> getAllCategories();
    Single<Category> getCategory(long id);
}
