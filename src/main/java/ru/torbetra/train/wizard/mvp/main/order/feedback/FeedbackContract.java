/*
 * Defines the feedback screen's view-presenter contract: the presenter receives init params and
 * then pages feedback by offset, while the view shows progress, the wagon type and batches of
 * items that it appends.
 */
package ru.torbetra.train.wizard.mvp.main.order.feedback;

import java.util.List;

import ru.torbetra.train.core.api.common.WagonType;
import ru.torbetra.train.core.api.feedback.FeedbackItem;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;

public interface FeedbackContract {

    interface View {
        void showLoadingProgress(boolean show);

        void showWagonType(WagonType wagonType);
        void addFeedbackItems(List<FeedbackItem> items);
    }

    interface Presenter extends PresenterWithRouter {
        void setInitParams(FeedbackPresenter.InitParams initParams);
        void loadFeedbackHistory(int offset);
    }
}
