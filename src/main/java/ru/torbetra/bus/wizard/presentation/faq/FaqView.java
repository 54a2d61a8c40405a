/*
 * Declares the commands a screen showing one category's FAQ entries accepts. The interface-level
 * AddToEndSingleStrategy applies to every method declared here, so the latest call of each is kept
 * for replay.
 */
package ru.torbetra.bus.wizard.presentation.faq;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.torbetra.bus.wizard.domain.faq.Faq;
import ru.torbetra.bus.wizard.presentation.core.BaseToolbarView;

/**
 * Интерфейс вью со списком FAQ
 */

@StateStrategyType(AddToEndSingleStrategy.class)
public interface FaqView extends BaseToolbarView {

    void showFaq(List<Faq> faq);

    void updateItem(int position);

    void updateList();

    void scrollToPosition(int position);

    void updateTitle(String categoryName);
}
