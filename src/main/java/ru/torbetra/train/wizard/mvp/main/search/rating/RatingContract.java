/*
 * Defines the contract for a screen that shows a train's user rating. InitParams carries the train
 * name and rating into the presenter, which passes them on to the View. The Presenter also handles
 * back presses through the router it inherits from PresenterWithRouter.
 */
package ru.torbetra.train.wizard.mvp.main.search.rating;

import ru.torbetra.train.core.api.schedule.item.rating.TrainUserRating;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;

public interface RatingContract {

    /**
     * Immutable holder for the values the presenter needs before the view attaches. The
     * constructor does not check its arguments, so either field may be null.
     */
    class InitParams {
        public final String trainName;
        public final TrainUserRating trainUserRating;

        public InitParams(String trainName, TrainUserRating trainUserRating) {
            this.trainName = trainName;
            this.trainUserRating = trainUserRating;
        }
    }

    interface View {

        /**
         * Заполнить заголовок поездом
         *
         * @param trainName названия рейса
         */
        void bindTrainName(String trainName);


        /**
         * Получить данные рейтинга
         *
         * @param trainUserRating рейтинг поезда
         */
        void bindRating(TrainUserRating trainUserRating);

        /**
         * Нажата системная кнпока назад
         */
        void onBackPressed();
    }

    interface Presenter extends PresenterWithRouter {

        /**
         * Получаем главные параметы
         *
         * @param initParams параметры инициализации
         */
        void setInitParams(InitParams initParams);

        /**
         * Нажали назад
         */
        @Override
        void onBackPressed();
    }
}
