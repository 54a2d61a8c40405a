package ru.torbetra.core.upsale;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bg_block_error = 2131230921;
        public static int bg_block_recommendation = 2131230922;
        public static int ic_label_new = 2131232005;
        public static int rounded_corners_shape = 2131232366;

        private drawable() {
        }
    }

    public static final class id {
        public static int ivLabelNew = 2131363438;
        public static int tvBannerError = 2131364402;
        public static int tvBannerRecommendation = 2131364403;
        public static int upsale_description = 2131364790;
        public static int upsale_header = 2131364793;
        public static int upsale_logo = 2131364795;
        public static int upsale_options = 2131364803;

        private id() {
        }
    }

    public static final class layout {
        public static int view_tutu_upsale = 2131559042;

        private layout() {
        }
    }

    public static final class plurals {
        public static int label_infant_info = 2131886202;

        private plurals() {
        }
    }

    public static final class string {
        public static int cont_desc_new_insurance_label = 2132017929;

        private string() {
        }
    }
}
