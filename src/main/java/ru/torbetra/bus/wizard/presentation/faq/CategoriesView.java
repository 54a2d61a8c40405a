/*
 * Declares the commands a screen listing FAQ categories accepts; each annotation picks the Moxy
 * strategy that decides whether the view state keeps a call to replay on reattach.
 */
package ru.torbetra.bus.wizard.presentation.faq;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.torbetra.bus.wizard.domain.faq.Category;
import ru.torbetra.bus.wizard.presentation.core.BaseToolbarView;

/**
 * Интерфейс вью со списком FAQ категорий
 */

public interface CategoriesView extends BaseToolbarView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showCategories(List<Category> categories);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateList();

    /**
     * SkipStrategy stores nothing, so an open request issued while no view is attached is lost
     * rather than replayed later.
     */
    @StateStrategyType(SkipStrategy.class)
    void openFaqCategory(Category category);
}
