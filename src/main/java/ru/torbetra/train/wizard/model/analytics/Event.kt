/*
 * The train wizard's analytics events, grouped by screen. Each event has an id of the form
 * "screen.action" and the params that it is sent with; events with params are built by their
 * create functions. Plain events are fields and create functions are static, as the Java callers
 * read them.
 */
package ru.torbetra.train.wizard.model.analytics

/**
 * Defines the train wizard's analytics events as values that carry a string id and a map of
 * params. Each screen has its own nested object; events that need no data are single Base
 * instances held in fields, while events with data are built anew by a create function that maps
 * its arguments to snake_case keys. Nullable arguments are replaced by empty strings or zeros
 * before they enter the map, so no param value is null, as the map's Any value type also requires.
 */
object Event {

    /**
     * The single event type: id names the event and params holds its values, empty by default. It
     * is not a data class and does not override equals, so two events built by separate create
     * calls with equal contents are different objects to ==; compare id and params instead.
     */
    open class Base(val id: String, val params: Map<String, Any> = emptyMap())

    object AboutScreen {
        @JvmField val Show = Base("about.show")
        @JvmField val Faq = Base("about.faq")
        object OpenLink {
            // Each create returns a new Base; @JvmStatic lets Java call it as OpenLink.create(url)
            // without going through INSTANCE.
            @JvmStatic fun create(url: String) = Base("about.open_link", mapOf("url" to url))
        }
    }

    object ProfileScreen {
        @JvmField val Logout = Base("profile.logout")
    }

    object SupportScreen {
        @JvmField val Show = Base("support.show")
        object Email {
            @JvmStatic fun create(email: String) = Base("support.email", mapOf("email" to email))
        }
        object Call {
            @JvmStatic fun create(phone: String) = Base("support.call", mapOf("phone" to phone))
        }
    }

    object Application {
        @JvmField val FirstLaunch = Base("application.first_launch")
        object Launch {
            // The count is stored as an Int under weeks_since_last_launch; no range is enforced
            // here, so zero or negative values pass through as given.
            @JvmStatic fun create(weeksSinceLastLaunch: Int) =
                Base("application.launch", mapOf("weeks_since_last_launch" to weeksSinceLastLaunch))
        }
        object InstalledApps {
            /**
             * The six flags map one to one onto keys of the same names, with vkarmaneFree under
             * vkarmane_free; mapOf keeps this order when the params are iterated.
             */
            @JvmStatic fun create(
                avia: Boolean,
                etrains: Boolean,
                ufs: Boolean,
                rzd: Boolean,
                vkarmane: Boolean,
                vkarmaneFree: Boolean
            ) = Base(
                "application.installed_apps",
                mapOf(
                    "avia" to avia,
                    "etrains" to etrains,
                    "ufs" to ufs,
                    "rzd" to rzd,
                    "vkarmane" to vkarmane,
                    "vkarmane_free" to vkarmaneFree
                )
            )
        }
    }

    object MainScreen {
        object ChoiceTripDateFrom {
            /**
             * date goes in as a Long unchanged, unlike main_calendar.choice below, which sends its
             * date as a string.
             */
            @JvmStatic fun create(date: Long) = Base("main.choice_trip_date_from", mapOf("date" to date))
        }
    }

    object MainCalendarScreen {
        @JvmField val Cancel = Base("main_calendar.cancel")
        object Show {
            @JvmStatic fun create(fromSearchForm: Boolean) =
                Base("main_calendar.show", mapOf("from_search_form" to fromSearchForm))
        }
        object Choice {
            /**
             * A null date becomes an empty string and any other value its decimal text, so the
             * param is always a String: create(true, null) gives date "", and create(false, 42L)
             * gives date "42".
             */
            @JvmStatic fun create(fromSearchForm: Boolean, date: Long?) = Base(
                "main_calendar.choice",
                mapOf("from_search_form" to fromSearchForm, "date" to (date?.toString() ?: ""))
            )
        }
        object ChoiceTimeRange {
            /**
             * timeFrom and timeTo are stored as given; nothing here checks that timeFrom is not
             * after timeTo.
             */
            @JvmStatic fun create(fromSearchForm: Boolean, timeFrom: Int, timeTo: Int) = Base(
                "main_calendar.choice_time_range",
                mapOf("from_search_form" to fromSearchForm, "time_from" to timeFrom, "time_to" to timeTo)
            )
        }
    }

    object ScheduleScreen {
        object DetailsError {
            /**
             * Both arguments may be null; orEmpty sends each null as an empty string, so
             * create(null, "x") yields error_code "" and message "x".
             */
            @JvmStatic fun create(errorCode: String?, message: String?) = Base(
                "schedule.details_error",
                mapOf("error_code" to errorCode.orEmpty(), "message" to message.orEmpty())
            )
        }
    }

    object TrainRouteScreen {
        @JvmField val Show = Base("train_route.show")
    }

    object PassengerCountScreen {
        @JvmField val Show = Base("passenger_count.show")
        @JvmField val Cancel = Base("passenger_count.cancel")
        object ErrorAlert {
            @JvmStatic fun create(message: String) = Base("passenger_count.error_alert", mapOf("message" to message))
        }
        object Save {
            @JvmStatic fun create(needToSave: Boolean) = Base("passenger_count.save", mapOf("need_to_save" to needToSave))
        }
    }

    object DetailsScreen {
        @JvmField val Show = Base("details.show")
        object ChoicePassengersCount {
            // Missing counts are sent as zero: create(2, null, 1) gives full 2, child 0, baby 1.
            // TapPassengerCount below takes non-null counts and sends them under different keys.
            @JvmStatic fun create(full: Int?, child: Int?, baby: Int?) = Base(
                "details.choice_passengers_count",
                mapOf("full" to (full ?: 0), "child" to (child ?: 0), "baby" to (baby ?: 0))
            )
        }
        object TapPassengerCount {
            @JvmStatic fun create(adults: Int, children: Int, babies: Int) = Base(
                "details.tap_passenger_count",
                mapOf("adults" to adults, "children" to children, "babies" to babies)
            )
        }
        object InfoTap {
            /**
             * hasScheme is a String here, not a Boolean, and goes into has_scheme as passed.
             */
            @JvmStatic fun create(serviceClass: String, carType: String, hasScheme: String) = Base(
                "details.info_tap",
                mapOf("service_class" to serviceClass, "car_type" to carType, "has_scheme" to hasScheme)
            )
        }
        object PhotoTap {
            @JvmStatic fun create(trainNumber: String, serviceClass: String, carType: String) = Base(
                "details.photo_tap",
                mapOf("train_number" to trainNumber, "service_class" to serviceClass, "car_type" to carType)
            )
        }
        object FeedbackTap {
            @JvmStatic fun create(trainNumber: String, serviceClass: String, carType: String) = Base(
                "details.feedback_tap",
                mapOf("train_number" to trainNumber, "service_class" to serviceClass, "car_type" to carType)
            )
        }
        object TapFilterTag {
            /**
             * filterSelected is stored under the key selected.
             */
            @JvmStatic fun create(tag: String, filterSelected: Boolean) = Base(
                "details.tap_filter_tag",
                mapOf("tag" to tag, "selected" to filterSelected)
            )
        }
        object ErrorOnNext {
            @JvmStatic fun create(message: String) = Base("details.error_on_next", mapOf("message" to message))
        }
        object ChoicePackage {
            /**
             * The two scheme flags are independent Booleans; nothing here rules out both being
             * true or both false.
             */
            @JvmStatic fun create(withScheme: Boolean, withoutScheme: Boolean, serviceClass: String, carType: String) = Base(
                "details.choice_package",
                mapOf(
                    "with_scheme" to withScheme,
                    "without_scheme" to withoutScheme,
                    "service_class" to serviceClass,
                    "car_type" to carType
                )
            )
        }
    }

    object ChoiceParametersScreen {
        @JvmField val Show = Base("choice_parameters.show")
        @JvmField val ExpandTrainDetails = Base("choice_parameters.expand_train_details")
        object Next {
            // The four nullable strings become empty strings when null, while the three flags are
            // sent as given; a call with seatRange null and withSeatRange false sends seat_range
            // as "".
            @JvmStatic fun create(
                withCarNumber: Boolean,
                withSeatRange: Boolean,
                seatRange: String?,
                level: String?,
                placement: String?,
                gender: String?,
                laundryIncluded: Boolean
            ) = Base(
                "choice_parameters.next",
                mapOf(
                    "with_car_number" to withCarNumber,
                    "with_seat_range" to withSeatRange,
                    "seat_range" to seatRange.orEmpty(),
                    "level" to level.orEmpty(),
                    "placement" to placement.orEmpty(),
                    "gender" to gender.orEmpty(),
                    "laundry_included" to laundryIncluded
                )
            )
        }
    }

    object ChoiceOnSchemeScreen {
        @JvmField val Show = Base("choice_on_scheme.show")
        @JvmField val UseParameters = Base("choice_on_scheme.use_parameters")
        @JvmField val ExpandTrainDetails = Base("choice_on_scheme.expand_train_details")
        object CantSelect {
            // All four values are stored as passed; no relation between necessarySeats,
            // selectedSeats and newSeat is checked.
            @JvmStatic fun create(necessarySeats: Int, selectedSeats: Int, newSeat: Int, message: String) = Base(
                "choice_on_scheme.cant_select",
                mapOf(
                    "necessary_seats" to necessarySeats,
                    "selected_seats" to selectedSeats,
                    "new_seat" to newSeat,
                    "message" to message
                )
            )
        }
        object ChoiceGender {
            @JvmStatic fun create(gender: String) = Base("choice_on_scheme.choice_gender", mapOf("gender" to gender))
        }
        object Next {
            @JvmStatic fun create(seats: String) = Base("choice_on_scheme.next", mapOf("seats" to seats))
        }
        object ErrorOnNext {
            @JvmStatic fun create(message: String) = Base("choice_on_scheme.error_on_next", mapOf("message" to message))
        }
    }

    object ChooseTariff {
        @JvmField val NonrefundableInfoClick = Base("choose_tariff.nonrefundable_info_click")
        /**
         * A null half of the pair is sent as an empty string: a pair of "1200" and null yields
         * refundable_price "1200" and non_refundable_price "".
         */
        object Show {
            /** prices: the refundable total first, the non-refundable second. */
            @JvmStatic fun create(prices: androidx.core.util.Pair<String, String>) = Base(
                "choose_tariff.show",
                mapOf("refundable_price" to prices.first.orEmpty(), "non_refundable_price" to prices.second.orEmpty())
            )
        }
        object Click {
            /**
             * tariff and price are free strings taken as passed.
             */
            @JvmStatic fun create(tariff: String, price: String) = Base(
                "choose_tariff.click",
                mapOf("tariff" to tariff, "price" to price)
            )
        }
    }

    object PassengerDataScreen {
        @JvmField val AddPassengerTap = Base("passenger_data.add_passenger_tap")
        @JvmField val BookOrder = Base("passenger_data.book_order")
        @JvmField val ClearAll = Base("passenger_data.clear_all")
        @JvmField val Confirm = Base("passenger_data.confirm")
        @JvmField val ExpandTrainDetails = Base("passenger_data.expand_train_details")
        @JvmField val FillFromSaved = Base("passenger_data.fill_from_saved")
        @JvmField val SelectSavedPassenger = Base("passenger_data.select_saved_passenger")
        object Show {
            // isUserLoggedIn is stored under logged_in next to the three counts.
            @JvmStatic fun create(isUserLoggedIn: Boolean, full: Int, child: Int, baby: Int) = Base(
                "passenger_data.show",
                mapOf("logged_in" to isUserLoggedIn, "full" to full, "child" to child, "baby" to baby)
            )
        }
        object ShowSavedPassengers {
            @JvmStatic fun create(saved: Int, ready: Int) = Base(
                "passenger_data.show_saved_passengers",
                mapOf("saved" to saved, "ready" to ready)
            )
        }
        object ShowAgreement {
            /**
             * Unlike the fields above, this no-argument event is built anew on each create call,
             * with empty params.
             */
            @JvmStatic fun create() = Base("passenger_data.show_agreement")
        }
        object AgreementCheckboxTap {
            @JvmStatic fun create(isChecked: Boolean) = Base("passenger_data.agreement_checkbox_tap", mapOf("checked" to isChecked))
        }
        object SaveProfileDataCheckboxTap {
            @JvmStatic fun create(isChecked: Boolean) = Base("passenger_data.save_profile_data_checkbox_tap", mapOf("checked" to isChecked))
        }
        object BookError {
            /**
             * message is required, while a null errorCode becomes an empty error_code.
             */
            @JvmStatic fun create(message: String, errorCode: String?) = Base(
                "passenger_data.book_error",
                mapOf("message" to message, "error_code" to errorCode.orEmpty())
            )
        }
        object ValidationError {
            /**
             * The list is flattened to one string with joinToString's default ", " separator and
             * each element's toString: a null or empty list gives "", and listOf("a", "b") gives
             * "a, b".
             */
            @JvmStatic fun create(errors: List<Any>?) = Base(
                "passenger_data.validation_error",
                mapOf("errors" to errors.orEmpty().joinToString())
            )
        }
        object ValidationErrorContacts {
            /**
             * Same flattening as validation_error, but the list may not be null.
             */
            @JvmStatic fun create(errors: List<Any>) = Base(
                "passenger_data.validation_error_contacts",
                mapOf("errors" to errors.joinToString())
            )
        }
    }

    object ConfirmScreen {
        @JvmField val Confirm = Base("confirm.confirm")
        @JvmField val ShowPriceDetails = Base("confirm.show_price_details")
        object Show {
            // withPromocode goes under the key promocode.
            @JvmStatic fun create(withPromocode: Boolean) = Base("confirm.show", mapOf("promocode" to withPromocode))
        }
    }

    object InsuranceScreen {
        object Show {
            /**
             * Show and Next carry the same two flags under the same keys and differ only in id.
             */
            @JvmStatic fun create(insurance: Boolean, moneyBack: Boolean) = Base(
                "insurance.show",
                mapOf("insurance" to insurance, "money_back" to moneyBack)
            )
        }
        object Next {
            @JvmStatic fun create(insurance: Boolean, moneyBack: Boolean) = Base(
                "insurance.next",
                mapOf("insurance" to insurance, "money_back" to moneyBack)
            )
        }
    }

    object PaymentStatusScreen {
        /**
         * These five payment status events carry no params, so each is one shared instance.
         */
        @JvmField val Show = Base("payment_status.show")
        @JvmField val ManualRefresh = Base("payment_status.manual_refresh")
        @JvmField val PaymentError = Base("payment_status.payment_error")
        @JvmField val ShowNoConnection = Base("payment_status.show_no_connection")
        @JvmField val Success = Base("payment_status.success")
    }

    object SuccessScreen {
        @JvmField val GoToMyOrders = Base("success.go_to_my_orders")
        @JvmField val OpenTicket = Base("success.open_ticket")
        @JvmField val ShowError = Base("success.show_error")
        @JvmField val ShowUnknownError = Base("success.show_unknown_error")
        object ShowSuccess {
            // revenue stays a Double and currency a free string; no rounding or formatting happens
            // here.
            @JvmStatic fun create(currency: String, revenue: Double) = Base(
                "success.show_success",
                mapOf("currency" to currency, "revenue" to revenue)
            )
        }
    }
}
