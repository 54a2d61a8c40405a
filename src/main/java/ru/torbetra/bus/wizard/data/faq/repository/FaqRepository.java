/*
 * Gives reactive access to FAQ categories, either the whole list or one category found by id.
 */
package ru.torbetra.bus.wizard.data.faq.repository;

import java.util.List;

import ru.torbetra.bus.wizard.domain.faq.Category;

import rx.Single;

public interface FaqRepository {

    Single<List<Category>> getAllCategories();

    Single<Category> getCategory(long categoryId);
}
