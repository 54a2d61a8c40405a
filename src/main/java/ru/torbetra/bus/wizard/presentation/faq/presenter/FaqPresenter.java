/*
 * Shows the FAQ entries of one category and tracks which entry, if any, is expanded. The category
 * id must be set through setCategoryId before the first view attaches, since onFirstViewAttach
 * loads that id; otherwise the default 0 is requested. Loading runs on an IO thread and delivers
 * the list and title on the main thread. onExpandClicked keeps at most one item expanded and tells
 * the view which rows to redraw and where to scroll.
 */
package ru.torbetra.bus.wizard.presentation.faq.presenter;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import ru.torbetra.bus.wizard.domain.faq.Category;
import ru.torbetra.bus.wizard.domain.faq.interactor.FaqInteractor;
import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter;
import ru.torbetra.bus.wizard.presentation.faq.FaqView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Презентер со списком FAQ
 */

@InjectViewState
public class FaqPresenter extends BaseToolbarPresenter<FaqView> {

    /**
     * Marks that no item is expanded; -1 is never a valid list position.
     */
    private static final int NO_EXPANDED_ITEM = -1;

    @Inject
    FaqInteractor faqInteractor;

    /**
     * Read only at first attach; later changes take effect only through a direct getCategory call.
     */
    private long categoryId;
    private int expandedItemPosition = NO_EXPANDED_ITEM;


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Uses the field, not a parameter, which is why setCategoryId has to come before the first
        // attach.
        getCategory(categoryId);
    }


    public void getCategory(long categoryId) {
        unSubscribeOnDestroy(faqInteractor.getCategory(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCategoryLoaded, this::onError));
    }


    private void onCategoryLoaded(Category category) {
        // A null category is ignored: no list and no title reach the view, and no error is
        // reported.
        if (category != null) {
            getViewState().showFaq(category.getQuestions());
            getViewState().updateTitle(category.getName());
        }
    }


    public void onExpandClicked(int position) {
        // A tap on the expanded item collapses it and redraws only that row, with no scroll; e.g.
        // expanded 5, tap 5, giving -1 and updateItem(5).
        if (position == expandedItemPosition) {
            expandedItemPosition = NO_EXPANDED_ITEM;
            getViewState().updateItem(position);

        } else {
            // The old position is saved before it is overwritten so its row can be redrawn
            // collapsed. Trace: expanded 2, tap 5 gives updateItem(2), updateItem(5),
            // scrollToPosition(5); from -1, tap 3 gives only updateItem(3) and
            // scrollToPosition(3).
            int previousExpandedItem = expandedItemPosition;
            expandedItemPosition = position;

            if (previousExpandedItem != NO_EXPANDED_ITEM) {
                getViewState().updateItem(previousExpandedItem);
            }

            getViewState().updateItem(expandedItemPosition);
            getViewState().scrollToPosition(expandedItemPosition);
        }
    }


    /**
     * Returns the expanded index, or -1 if none is expanded.
     */
    public int getExpandedItemPosition() {
        return expandedItemPosition;
    }


    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
