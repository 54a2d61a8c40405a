package ru.torbetra.wallet.integration;

/**
 * R class with hardcoded values for Wallet SDK resources.
 */
public final class R {
    private R() { }

    public static final class style {

        public static int WltActivityFullscreenTheme = 2132084133;

        private style() { }
    }

    public static final class layout {

        public static int wlt_tutu_id_solution_fragment_container_view = 2131559152;

        private layout() { }
    }

    public static final class id {

        public static int tutuIdSolutionFragmentContainer = 2131364377;

        private id() { }
    }
}
