/*
 * Stores InitParams and, on the first view attach, binds the train name and rating to the view.
 * Back presses go to the router when one is set, and to the view otherwise.
 */
package ru.torbetra.train.wizard.mvp.main.search.rating;

import ru.torbetra.train.wizard.navigator.Router;

public class RatingPresenter implements RatingContract.Presenter {

    private final RatingContract.View view;
    private Router router;
    private RatingContract.InitParams initParams;

    public RatingPresenter(RatingContract.View view) {
        this.view = view;
    }

    @Override
    public void setRouter(Router router) {
        this.router = router;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * setInitParams must be called before this. If initParams is still null, this throws a
     * NullPointerException.
     */
    @Override
    public void onFirstViewAttach() {
        view.bindTrainName(initParams.trainName);
        view.bindRating(initParams.trainUserRating);
    }

    @Override
    public void setInitParams(RatingContract.InitParams initParams) {
        this.initParams = initParams;
    }

    @Override
    public void onViewAttach() {
    }

    @Override
    public void onBackPressed() {
        if (router != null) {
            router.exit();
        } else {
            view.onBackPressed();
        }
    }
}
