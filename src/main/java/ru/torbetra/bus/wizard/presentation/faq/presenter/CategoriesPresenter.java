/*
 * Loads all FAQ categories when the first view attaches and passes them to the view state, which
 * keeps them for later attachments. Loading runs on an IO thread and results come back on the
 * Android main thread, so view state calls happen on the UI thread. A category tap is sent
 * straight back to the view as an open request.
 */
package ru.torbetra.bus.wizard.presentation.faq.presenter;

import com.arellomobile.mvp.InjectViewState;

import java.util.List;

import javax.inject.Inject;

import ru.torbetra.bus.wizard.domain.faq.Category;
import ru.torbetra.bus.wizard.domain.faq.interactor.FaqInteractor;
import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter;
import ru.torbetra.bus.wizard.presentation.faq.CategoriesView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Презентер со списком FAQ категорий
 */

@InjectViewState
public class CategoriesPresenter extends BaseToolbarPresenter<CategoriesView> {

    @Inject
    FaqInteractor faqInteractor;


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // onFirstViewAttach runs once per presenter instance, so the categories load once and
        // later views get the list by replay instead of a new request.
        getFaqCategories();
    }


    private void getFaqCategories() {
        // The subscription goes to unSubscribeOnDestroy; failures go to the inherited onError and
        // successes to onCategoriesLoaded, both on the main thread.
        unSubscribeOnDestroy(faqInteractor.getAllCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCategoriesLoaded, this::onError));
    }


    private void onCategoriesLoaded(List<Category> faqCategories) {
        getViewState().showCategories(faqCategories);
    }


    /**
     * Only forwards the category; under SkipStrategy the open is lost if no view is attached at
     * that moment.
     */
    public void onCategoryClicked(Category category) {
        getViewState().openFaqCategory(category);
    }
}
