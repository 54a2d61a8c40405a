/*
 * Declares the two sides of the screen that shows how a booked order changed and its final price.
 * From there the user can continue, or cancel the order by going back or by choosing places again.
 */
package ru.torbetra.train.wizard.mvp.main.order.smartbook;

import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.train.core.api.book.order.BookOrderRequest;
import ru.torbetra.train.core.api.book.order.BookOrderResponse;
import ru.torbetra.train.core.api.book.order.OrderPriceData;
import ru.torbetra.train.core.api.common.references.DetailsReferencesData;
import ru.torbetra.train.core.api.details.DetailsResponse;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;

public interface SmartbookContract {

    interface View {

        /**
         * The presenter passes true when the user presses back and false when the user asks to
         * reselect places.
         */
        void showCancellationDialog(boolean addPlaces);

        /**
         * Вывод на экран пар свойств Раньше и Теперь
         */
        void bindDifferences(InvokeResult<BookOrderRequest,
                BookOrderResponse, DetailsReferencesData> data, DetailsResponse train);

        /**
         * Вывод на экран информации об итоговой цене покупки
         */
        void bindPrice(OrderPriceData priceData);

        void showProgress(boolean show);
    }

    interface Presenter extends PresenterWithRouter {

        void onContinuePressed();

        void onBackConfirmed();

        void onReselectPlacesPressed();

        void onReselectPlacesConfirmed();

        /**
         * Must be called before the view attaches, because the presenter reads these params
         * without a null check.
         */
        void setInitParams(SmartbookPresenter.InitParams initParams);
    }
}
