package ru.torbetra.promo_code;

public final class R {
    private R() {
    }

    public static final class color {
        public static int pc_color_blackberry_16 = 2131100738;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_promocode_button = 2131230972;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnApply = 2131362221;
        public static int btnApplyProgress = 2131362222;
        public static int btnCancel = 2131362228;
        public static int btnCollapse = 2131362234;
        public static int btnExpand = 2131362240;
        public static int clPriceRemainder = 2131362394;
        public static int clPromo = 2131362395;
        public static int contPromoContent = 2131362452;
        public static int container = 2131362466;
        public static int edtPromo = 2131362625;
        public static int flProgress = 2131362956;
        public static int ivInfo = 2131363436;
        public static int tvPriceRemainder = 2131364563;
        public static int tvState = 2131364607;
        public static int tvTitle = 2131364624;

        private id() {
        }
    }

    public static final class layout {
        public static int promo_code_view = 2131558950;

        private layout() {
        }
    }

    public static final class string {
        public static int pc_copy_promo_code_button_text = 2132020257;
        public static int pc_promo_code_conditions_button_text = 2132020258;
        public static int pc_promo_code_no_promo_codes_button_text = 2132020259;
        public static int pc_promo_code_no_promo_codes_description = 2132020260;
        public static int pc_promo_code_no_promo_codes_title = 2132020261;
        public static int pc_promo_code_unauthorized_button_text = 2132020262;
        public static int pc_promo_code_unauthorized_description = 2132020263;
        public static int pc_promo_code_unauthorized_title = 2132020264;
        public static int pc_promo_codes_description = 2132020265;
        public static int pc_promocode_copy_snacbar_text = 2132020266;

        private string() {
        }
    }

    public static final class style {
        public static int pc_BaseBottomSheetDialog = 2132084145;
        public static int pc_BottomSheetDialog = 2132084146;
        public static int pc_BottomSheetStyle = 2132084147;

        private style() {
        }
    }
}
