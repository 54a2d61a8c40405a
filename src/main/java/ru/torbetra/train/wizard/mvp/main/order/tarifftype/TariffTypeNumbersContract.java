/*
 * Declares the passenger-count screen. The view shows the count for each tariff, enables or
 * disables each plus and minus control, and shows the tariff age rules and errors. The presenter
 * handles add, remove, save and back.
 */
package ru.torbetra.train.wizard.mvp.main.order.tarifftype;

import ru.torbetra.train.core.api.common.ACSType;
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;

public interface TariffTypeNumbersContract {

    interface View {

        /**
         * The flags enable the minus control for the full, child and baby tariffs, in that order.
         */
        void setDecreasingAvailability(boolean full, boolean child, boolean baby);

        /**
         * The flags enable the plus control for the full, child and baby tariffs, in that order.
         */
        void setIncreasingAvailability(boolean full, boolean child, boolean baby);

        /**
         * Выводит на экран информацию по тарифам
         *
         * @param babyNoTicketMaxAge максимальный возраст ребенка, которому бесплатно предоставляется место с родителями
         * @param babyMaxAge         максимальный возраст ребенка, при котором берется детский тариф
         * @param needTicketForBaby  требуется ли для ребенка взять отдельный билет
         * @param acsType тип оборудования поезда
         */
        void bindTariffTypesInfo(int babyNoTicketMaxAge, int babyMaxAge, boolean needTicketForBaby, ACSType acsType);

        /**
         * Установка количества выбранных пассажиров по типам тарифа
         */
        void setSelectedPassengerTariffTypes(int fullCount, int childCount, int babyCount);

        /**
         * Отображение сообщения об ошибке
         */
        void showErrorMessage(String message);
    }

    interface Presenter extends PresenterWithRouter {

        /**
         * Adding may be refused with an error message when a limit is reached; removing never
         * shows an error.
         */
        void onAddPassenger(PassengerTariffType tariffType);

        void onRemovePassenger(PassengerTariffType tariffType);

        /**
         * Сохранение выбранного количества пассажиров и выход с экрана
         */
        void onSaveButtonPressed(boolean needToSave);
    }
}
