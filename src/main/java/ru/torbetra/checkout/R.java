package ru.torbetra.checkout;

public final class R {
    /** empty private ctor to disallow creation of this instance */
    private R() {}

    /**
     * String class to refer resource as R.string.<string_res_id>
     */
    public static final class string {
        public static int avia_selected_seats = 2132041984;

        /** empty private ctor to disallow creation of this instance */
        private string() { }
    }
}
