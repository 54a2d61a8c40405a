package ru.torbetra.web;

public final class R {

    private R(){}

    public static final class color {
        public static int color_blue                            = 2131099790;
        public static int color_gray                            = 2131099792;

        private color(){}

    }

    public static final class drawable {
        public static int ic_cloud_off_black_24_px              = 2131231958;

        private drawable(){}

    }

    public static final class id {
        public static int button_network_retry                  = 2131362310;
        public static int button_something_retry                = 2131362311;
        public static int coordinator_web_info                  = 2131362492;
        public static int error_content                         = 2131362646;
        public static int image_no_connection                   = 2131363278;
        public static int network_error                         = 2131363708;
        public static int progress_web_info_loader              = 2131363877;
        public static int something_wrong                       = 2131364210;
        public static int toolbar                               = 2131364337;
        public static int web_page                              = 2131364923;

        private id() {}

    }

    public static final class integer {
        public static int web_progress_value                    = 2131427406;

        private integer(){}

    }

    public static final class layout {
        public static int web_module_common_error               = 2131559048;
        public static int web_module_fragment_web               = 2131559049;
        public static int web_module_network_error              = 2131559050;

        private layout(){}

    }

    public static final class string {
        public static int web_cancel                                     = 2132021599;
        public static int web_file_downloading                           = 2132021600;
        public static int web_no_internet_retry                          = 2132021601;
        public static int web_no_network_connection                      = 2132021602;
        public static int web_open_settings                              = 2132021603;
        public static int web_something_wrong                            = 2132021634;
        public static int web_storage_permission_rationale_title         = 2132021635;
        public static int web_storage_permission_settings_request_message = 2132021636;

        private string(){}

    }

    public static final class style {
        public static int WebErrorMessageText                = 2132083753;

        private style(){}

    }
}
