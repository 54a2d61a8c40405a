package ru.torbetra.foundation.feature.informers;

public final class R {
    private R() {}

    public static final class style {
        private style() {}

        public static int InfrmBottomSheetDialog = 0x7f1501c2;
    }
}
