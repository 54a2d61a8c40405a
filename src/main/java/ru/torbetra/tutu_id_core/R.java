package ru.torbetra.tutu_id_core;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int tutuid_account_ic_round = 0x7f0806c5;
    }

    public static final class string {
        private string() {}

        public static int common_fingerpring_debug_encrypted = 0x7f140251;
        public static int common_fingerprint_release_encrypted = 0x7f140252;
        public static int tutuid_auth_acc_type = 0x7f140f74;
        public static int tutuid_auth_label = 0x7f140f75;
    }

    public static final class xml {
        private xml() {}

        public static int authenticator = 0x7f170002;
        public static int backup_rules = 0x7f170003;
        public static int backup_rules_before_api_31 = 0x7f170004;
    }
}
