package ru.torbetra.share_trip;

public final class R {
    /** empty private ctor to disallow creation of this instance */
    private R() {}

    /**
     * Layout class to refer view as R.layout.<layout_id>
     */
    public static final class layout {
        public static int view_share_trip = 2131559030;

        /** empty private ctor to disallow creation of this instance */
        private layout() { }
    }

    /**
     * String class to refer resource as R.string.<string_res_id>
     */
    public static final class string {
        public static int share_trip_view_title = 2132020735;
        public static int share_trip_view_description = 2132020734;
        public static int share_trip_view_button_title = 2132020733;

        /** empty private ctor to disallow creation of this instance */
        private string() { }
    }

    /**
     * ID class to refer view id as R.id.<id_id>
     */
    public static final class id {
        public static int content = 2131362483;

        /** empty private ctor to disallow creation of this instance */
        private id() { }
    }
}
