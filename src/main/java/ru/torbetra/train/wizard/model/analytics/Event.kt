/*
 * The train wizard's analytics events, grouped by screen. Each event has an id of the form
 * "screen.action" and the params that it is sent with; events with params are built by their
 * create functions.
 */
package ru.torbetra.train.wizard.model.analytics

object Event {

    open class Base(val id: String, val params: Map<String, Any> = emptyMap())

    object AboutScreen {
        object Show : Base("about.show")
        object Faq : Base("about.faq")
        object OpenLink {
            fun create(url: String) = Base("about.open_link", mapOf("url" to url))
        }
    }

    object ProfileScreen {
        object Logout : Base("profile.logout")
    }

    object SupportScreen {
        object Show : Base("support.show")
        object Email {
            fun create(email: String) = Base("support.email", mapOf("email" to email))
        }
    }

    object DetailsScreen {
        object Show : Base("details.show")
        object TapPassengerCount {
            fun create(adults: Int, children: Int, babies: Int) = Base(
                "details.tap_passenger_count",
                mapOf("adults" to adults, "children" to children, "babies" to babies)
            )
        }
        object InfoTap {
            fun create(serviceClass: String, carType: String, hasScheme: String) = Base(
                "details.info_tap",
                mapOf("service_class" to serviceClass, "car_type" to carType, "has_scheme" to hasScheme)
            )
        }
        object PhotoTap {
            fun create(trainNumber: String, serviceClass: String, carType: String) = Base(
                "details.photo_tap",
                mapOf("train_number" to trainNumber, "service_class" to serviceClass, "car_type" to carType)
            )
        }
        object FeedbackTap {
            fun create(trainNumber: String, serviceClass: String, carType: String) = Base(
                "details.feedback_tap",
                mapOf("train_number" to trainNumber, "service_class" to serviceClass, "car_type" to carType)
            )
        }
        object TapFilterTag {
            fun create(tag: String, filterSelected: Boolean) = Base(
                "details.tap_filter_tag",
                mapOf("tag" to tag, "selected" to filterSelected)
            )
        }
        object ErrorOnNext {
            fun create(message: String) = Base("details.error_on_next", mapOf("message" to message))
        }
        object ChoicePackage {
            fun create(withScheme: Boolean, withoutScheme: Boolean, serviceClass: String, carType: String) = Base(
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
        object ExpandTrainDetails : Base("choice_parameters.expand_train_details")
    }

    object ChoiceOnSchemeScreen {
        object ExpandTrainDetails : Base("choice_on_scheme.expand_train_details")
    }

    object ChooseTariff {
        object NonrefundableInfoClick : Base("choose_tariff.nonrefundable_info_click")
        object Click {
            fun create(tariff: String, price: String) = Base(
                "choose_tariff.click",
                mapOf("tariff" to tariff, "price" to price)
            )
        }
    }

    object PassengerDataScreen {
        object AddPassengerTap : Base("passenger_data.add_passenger_tap")
        object BookOrder : Base("passenger_data.book_order")
        object ClearAll : Base("passenger_data.clear_all")
        object Confirm : Base("passenger_data.confirm")
        object ExpandTrainDetails : Base("passenger_data.expand_train_details")
        object FillFromSaved : Base("passenger_data.fill_from_saved")
        object SelectSavedPassenger : Base("passenger_data.select_saved_passenger")
        object Show {
            fun create(isUserLoggedIn: Boolean, full: Int, child: Int, baby: Int) = Base(
                "passenger_data.show",
                mapOf("logged_in" to isUserLoggedIn, "full" to full, "child" to child, "baby" to baby)
            )
        }
        object ShowSavedPassengers {
            fun create(saved: Int, ready: Int) = Base(
                "passenger_data.show_saved_passengers",
                mapOf("saved" to saved, "ready" to ready)
            )
        }
        object ShowAgreement {
            fun create() = Base("passenger_data.show_agreement")
        }
        object AgreementCheckboxTap {
            fun create(isChecked: Boolean) = Base("passenger_data.agreement_checkbox_tap", mapOf("checked" to isChecked))
        }
        object SaveProfileDataCheckboxTap {
            fun create(isChecked: Boolean) = Base("passenger_data.save_profile_data_checkbox_tap", mapOf("checked" to isChecked))
        }
        object BookError {
            fun create(message: String, errorCode: String?) = Base(
                "passenger_data.book_error",
                mapOf("message" to message, "error_code" to errorCode.orEmpty())
            )
        }
        object ValidationError {
            fun create(errors: List<Any>?) = Base(
                "passenger_data.validation_error",
                mapOf("errors" to errors.orEmpty().joinToString())
            )
        }
        object ValidationErrorContacts {
            fun create(errors: List<Any>) = Base(
                "passenger_data.validation_error_contacts",
                mapOf("errors" to errors.joinToString())
            )
        }
    }

    object ConfirmScreen {
        object Confirm : Base("confirm.confirm")
        object ShowPriceDetails : Base("confirm.show_price_details")
        object Show {
            fun create(withPromocode: Boolean) = Base("confirm.show", mapOf("promocode" to withPromocode))
        }
    }

    object InsuranceScreen {
        object Show {
            fun create(insurance: Boolean, moneyBack: Boolean) = Base(
                "insurance.show",
                mapOf("insurance" to insurance, "money_back" to moneyBack)
            )
        }
        object Next {
            fun create(insurance: Boolean, moneyBack: Boolean) = Base(
                "insurance.next",
                mapOf("insurance" to insurance, "money_back" to moneyBack)
            )
        }
    }

    object PaymentStatusScreen {
        object Show : Base("payment_status.show")
        object ManualRefresh : Base("payment_status.manual_refresh")
        object PaymentError : Base("payment_status.payment_error")
        object ShowNoConnection : Base("payment_status.show_no_connection")
        object Success : Base("payment_status.success")
    }

    object SuccessScreen {
        object GoToMyOrders : Base("success.go_to_my_orders")
        object OpenTicket : Base("success.open_ticket")
        object ShowError : Base("success.show_error")
        object ShowUnknownError : Base("success.show_unknown_error")
        object ShowSuccess {
            fun create(currency: String, revenue: Double) = Base(
                "success.show_success",
                mapOf("currency" to currency, "revenue" to revenue)
            )
        }
    }
}
