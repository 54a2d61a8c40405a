package ru.torbetra.core;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int mask = 2130969482;

    public static int placeholder = 2130969735;

    private attr() {
    }
  }

  public static final class id {
    public static int container = 2131362466;

    public static int toolbar = 2131364337;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_container_with_toolbar = 2131558431;

    private layout() {
    }
  }

  public static final class raw {
    public static int russian_trusted_root_ca = 2131952126;

    public static int russian_trusted_sub_ca = 2131952127;

    private raw() {
    }
  }

  public static final class string {
    public static int contact_details = 2132017936;

    public static int customer_legal_information = 2132018368;

    public static int customer_legal_information_url = 2132018369;

    public static int customer_phone_name_hint = 2132018370;

    public static int customer_phone_rus_format_hint = 2132018371;

    public static int data_processing_policy = 2132018375;

    public static int data_processing_policy_url = 2132018376;

    public static int done = 2132018406;

    public static int legal_info = 2132019585;

    public static int legal_info_url = 2132019586;

    public static int month_formatted_apr = 2132019722;

    public static int month_formatted_aug = 2132019723;

    public static int month_formatted_dec = 2132019724;

    public static int month_formatted_feb = 2132019725;

    public static int month_formatted_jan = 2132019726;

    public static int month_formatted_july = 2132019727;

    public static int month_formatted_june = 2132019728;

    public static int month_formatted_mar = 2132019729;

    public static int month_formatted_may = 2132019730;

    public static int month_formatted_nov = 2132019731;

    public static int month_formatted_oct = 2132019732;

    public static int month_formatted_sept = 2132019733;

    public static int open_url_error = 2132019990;

    public static int providers = 2132020452;

    public static int providers_url = 2132020453;

    public static int send_email = 2132020713;

    public static int tutu_feed_passengers_for_eight = 2132021070;

    public static int tutu_feed_passengers_for_five = 2132021071;

    public static int tutu_feed_passengers_for_four = 2132021072;

    public static int tutu_feed_passengers_for_nine = 2132021073;

    public static int tutu_feed_passengers_for_one = 2132021074;

    public static int tutu_feed_passengers_for_seven = 2132021075;

    public static int tutu_feed_passengers_for_six = 2132021076;

    public static int tutu_feed_passengers_for_three = 2132021077;

    public static int tutu_feed_passengers_for_two = 2132021078;

    public static int uc_eur_currency_symbol = 2132021209;

    public static int uc_rub_currency_symbol = 2132021241;

    public static int uc_uah_currency_symbol = 2132021249;

    public static int uc_usd_currency_symbol = 2132021250;

    private string() {
    }
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a MaskedEditText.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #MaskedEditText_mask ru.torbetra.core:mask}</code></td><td>This symbol is the offset where the {@link ru.torbetra.core.R.attr#mask}
     *         attribute's value can be found in the {@link #MaskedEditText} array.</td></tr>
     * <tr><td><code>{@link #MaskedEditText_placeholder ru.torbetra.core:placeholder}</code></td><td>This symbol is the offset where the {@link ru.torbetra.core.R.attr#placeholder}
     *         attribute's value can be found in the {@link #MaskedEditText} array.</td></tr>
     * </table>
     *
     * @see #MaskedEditText_mask
     * @see #MaskedEditText_placeholder
     */
    public static int[] MaskedEditText = {
      2130969482, 2130969735
    };

    /**
     * <p>This symbol is the offset where the {@link ru.torbetra.core.R.attr#mask}
     * attribute's value can be found in the {@link #MaskedEditText} array.
     *
     * @attr name ru.torbetra.core:mask
     *
     * @see #MaskedEditText
     */
    public static int MaskedEditText_mask = 0;

    /**
     * <p>This symbol is the offset where the {@link ru.torbetra.core.R.attr#placeholder}
     * attribute's value can be found in the {@link #MaskedEditText} array.
     *
     * @attr name ru.torbetra.core:placeholder
     *
     * @see #MaskedEditText
     */
    public static int MaskedEditText_placeholder = 1;

    private styleable() {
    }
  }

  public static final class xml {
    public static int network_security_config = 2132213769;

    private xml() {
    }
  }
}
