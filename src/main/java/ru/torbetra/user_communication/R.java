package ru.torbetra.user_communication;

public final class R {
  private R() {
  }

  public static final class color {
    public static int uc_blackberry_20 = 0x7f06050f;

    private color() {
    }
  }

  public static final class dimen {
    public static int uc_button_divider_size = 0x7f0704a6;

    public static int uc_corners_radius = 0x7f0704a8;

    public static int uc_descr_top_margin_with_title = 0x7f0704a9;

    public static int uc_descr_top_margin_without_title = 0x7f0704aa;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int bnr_bg_bottom_sheet = 0x7f08011d;

    public static int uc_bg_btn_primary = 0x7f0806f4;

    public static int uc_bg_btn_secondary = 0x7f0806f5;

    public static int uc_bg_sample = 0x7f0806f6;

    public static int uc_ic_close = 0x7f0806f7;

    public static int uc_ic_collapse = 0x7f0806fa;

    public static int uc_ic_expand = 0x7f0806fb;

    private drawable() {
    }
  }

  public static final class id {
    public static int bnrContRoot = 0x7f0a017f;

    public static int bnrIvClose = 0x7f0a0180;

    public static int bnrIvCollapse = 0x7f0a0181;

    public static int bnrRvButtons = 0x7f0a0182;

    public static int bnrTvDescr = 0x7f0a0183;

    public static int bnrTvPrimaryButton = 0x7f0a0184;

    public static int bnrTvTitle = 0x7f0a0185;

    public static int btnOk = 0x7f0a01c7;

    public static int ivHeader = 0x7f0a0662;

    public static int tvDescription = 0x7f0a0a69;

    public static int tvTitle = 0x7f0a0b10;

    private id() {
    }
  }

  public static final class layout {
    public static int bnr_fragment_promo_info = 0x7f0d0036;

    public static int uc_banner_view = 0x7f0d024c;

    public static int uc_item_button = 0x7f0d024d;

    private layout() {
    }
  }

  public static final class string {
    public static int uc_cont_desc_cashback_img = 0x7f140fd3;

    public static int uc_cont_desc_close_icon = 0x7f140fd4;

    public static int uc_cont_desc_expand_collapse_icon = 0x7f140fd5;

    private string() {
    }
  }

  public static final class style {
    public static int BnrBaseBottomSheetDialog = 0x7f150142;

    public static int BnrBottomSheetDialog = 0x7f150143;

    public static int BnrBottomSheetStyle = 0x7f150144;

    public static int BnrCancellationPoliciesOutlineButton = 0x7f150145;

    private style() {
    }
  }
}
