package ru.torbetra.customer_info;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int design_ic_trash_can = 2131231687;
        public static int ic_close = 2131231945;

        private drawable() {
        }
    }

    public static final class layout {
        public static int fragment_customer_info = 2131558779;

        private layout() {
        }
    }

    public static final class string {
        public static int agreement_text = 2132017275;
        public static int agreement_url = 2132017276;
        public static int agreement_url_link = 2132017277;
        public static int app_name = 2132017350;
        public static int birthday = 2132017495;
        public static int delete_profile = 2132018383;
        public static int details = 2132018390;
        public static int error = 2132018428;
        public static int failed_to_save_data = 2132018467;
        public static int invalid_date_format = 2132019544;
        public static int invalid_phone = 2132019545;
        public static int my_data = 2132019835;
        public static int name = 2132019836;
        public static int phone = 2132020346;
        public static int save = 2132020648;
        public static int saving_data = 2132020650;
        public static int surname = 2132020917;

        private string() {
        }
    }

    public static final class id {
        public static int btn_delete_account = 2131362280;
        public static int btn_save = 2131362286;
        public static int checkbox_agreement = 2131362376;
        public static int cont_data = 2131362463;
        public static int input_birthday = 2131363309;
        public static int input_name = 2131363310;
        public static int input_phone = 2131363311;
        public static int input_surname = 2131363312;
        public static int networkErrorView = 2131363707;
        public static int pb_load = 2131363809;
        public static int til_birthday = 2131364324;
        public static int til_name = 2131364325;
        public static int til_phone = 2131364326;
        public static int til_surname = 2131364327;
        public static int tv_agreement = 2131364639;
        public static int tv_data_processing_policy = 2131364661;
        public static int tv_legal_information = 2131364693;

        private id() {
        }
    }
}
