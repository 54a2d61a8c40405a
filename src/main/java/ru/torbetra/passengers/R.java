package ru.torbetra.passengers;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int bg_rounded_both = 0x7f088e00;
        public static int bg_rounded_bottom = 0x7f088e01;
        public static int bg_rounded_none = 0x7f088e02;
        public static int bg_rounded_top = 0x7f088e03;
        public static int ic_alien = 0x7f088e04;
        public static int ic_baby = 0x7f088e05;
        public static int ic_boy = 0x7f088e06;
        public static int ic_girl = 0x7f088e07;
        public static int ic_man = 0x7f088e08;
        public static int ic_woman = 0x7f088e09;
    }

    public static final class id {
        private id() {}

        public static int containerCountry = 0x7f0a8e01;
        public static int containerExpirationDate = 0x7f0a8e02;
        public static int containerMiddleName = 0x7f0a8e03;
        public static int tvBirthdayDate = 0x7f0a8e04;
        public static int tvCountry = 0x7f0a0a5d;
        public static int tvDocumentId = 0x7f0a8e05;
        public static int tvDocumentType = 0x7f0a8e06;
        public static int tvExpirationDate = 0x7f0a8e07;
        public static int tvFirstName = 0x7f0a8e08;
        public static int tvGender = 0x7f0a8e09;
        public static int tvLastName = 0x7f0a8e0a;
        public static int tvMiddleName = 0x7f0a8e0b;
        public static int btnNext = 0x7f0a01c5;
        public static int cbSelectPassenger = 0x7f0a8e15;
        public static int content = 0x7f0a02b3;
        public static int deleteButton = 0x7f0a8e1a;
        public static int deleteContainer = 0x7f0a8e19;
        public static int deletePB = 0x7f0a8e1b;
        public static int divider = 0x7f0a0320;
        public static int dividerPassenger = 0x7f0a8e16;
        public static int emptyView = 0x7f0a8e0d;
        public static int errorView = 0x7f0a8e0e;
        public static int itemPassengerCheckableBinding = 0x7f0a8e18;
        public static int itemPassengerCheckableRoot = 0x7f0a8e14;
        public static int itemPassengerCreate = 0x7f0a8e1c;
        public static int ivAge = 0x7f0a8e11;
        public static int ivAgeIcon = 0x7f0a8e13;
        public static int ivEditPassenger = 0x7f0a8e17;
        public static int loginButton = 0x7f0a8e0f;
        public static int networkErrorView = 0x7f0a077b;
        public static int progressBar = 0x7f0a081b;
        public static int rvPassengers = 0x7f0a8e0c;
        public static int tvDocument = 0x7f0a0a71;
        public static int tvDocumentInfo = 0x7f0a0a73;
        public static int tvName = 0x7f0a0aad;
        public static int tvPassengerName = 0x7f0a8e12;
        public static int view_passengers_error_description = 0x7f0a8e1d;
        public static int view_passengers_error_login_button = 0x7f0a8e00;
        public static int view_passengers_error_title = 0x7f0a8e1e;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_passenger_details = 0x7f0d8e00;
        public static int fragment_passengers_checkable = 0x7f0d8e07;
        public static int item_passenger = 0x7f0d8e02;
        public static int item_passenger_checkable = 0x7f0d8e08;
        public static int item_passenger_deletable = 0x7f0d8e09;
        public static int header_login = 0x7f0d8e01;
        public static int item_header_view = 0x7f0d01ad;
        public static int item_passenger_checkable_deletable = 0x7f0d8e03;
        public static int item_passenger_create = 0x7f0d8e04;
        public static int item_passenger_header = 0x7f0d8e05;
        public static int view_passenger_error = 0x7f0d8e06;
    }

    public static final class plurals {
        private plurals() {}

        public static int passenger_age = 0x7f128e00;
    }

    public static final class string {
        private string() {}

        public static int passenger_connection_error_title = 0x7f148e00;
        public static int passenger_document_type_birth_certificate = 0x7f148e01;
        public static int passenger_document_type_driver_license = 0x7f148e02;
        public static int passenger_document_type_foreign_document = 0x7f148e03;
        public static int passenger_document_type_international_passport = 0x7f148e04;
        public static int passenger_document_type_lost_passport_certificate = 0x7f148e05;
        public static int passenger_document_type_military_card = 0x7f148e06;
        public static int passenger_document_type_military_officer_card = 0x7f148e07;
        public static int passenger_document_type_prison_release_certificate = 0x7f148e08;
        public static int passenger_document_type_refugee_certificate = 0x7f148e09;
        public static int passenger_document_type_refugee_identity = 0x7f148e0a;
        public static int passenger_document_type_russian_passport = 0x7f148e0b;
        public static int passenger_document_type_russian_temporary_identity_card = 0x7f148e0c;
        public static int passenger_document_type_sailor_passport = 0x7f148e0d;
        public static int passenger_document_type_stateless_person_identity_card = 0x7f148e0e;
        public static int passenger_error_no_orders_title = 0x7f148e0f;
        public static int passenger_error_no_passengers_description = 0x7f148e10;
        public static int passenger_error_no_passengers_description_login = 0x7f148e11;
        public static int passenger_error_no_passengers_filtered_text = 0x7f148e12;
        public static int passenger_error_no_passengers_filtered_title = 0x7f148e13;
        public static int passenger_format_short = 0x7f148e14;
        public static int passenger_full_text = 0x7f148e15;
        public static int passenger_gender_female = 0x7f148e16;
        public static int passenger_gender_male = 0x7f148e17;
        public static int passenger_login_button_title = 0x7f148e18;
        public static int passenger_none = 0x7f148e19;
        public static int passenger_retry_one_more_text = 0x7f148e1a;
        public static int passenger_something_wrong_error_description = 0x7f148e1b;
        public static int passengers_error_snackbar = 0x7f148e1c;
        public static int passengers_title_details = 0x7f148e1d;
        public static int passengers_title_list = 0x7f148e1e;
    }
}
