// Stand-in for the R class of the IxreNia in-app survey SDK's library (no registry serves the SDK): the styleables
// that its font settings read. The SDK's attributes are declared in res/values/start_uxfb_attrs.xml and pinned in
// public_start.xml; the text view's come from appcompat.
package ru.ixrenia.sdk;

public final class R {
  private R() {}
  public static final class styleable {
    private styleable() {}
    public static int[] AppCompatTextView = androidx.appcompat.R.styleable.AppCompatTextView;
    public static int AppCompatTextView_fontFamily = androidx.appcompat.R.styleable.AppCompatTextView_fontFamily;
    public static int[] UXFBFontStyle = new int[] { 0x7f043000, 0x7f043001, 0x7f043002 };
    public static int UXFBFontStyle_uxfbFontItalic = 0;
    public static int UXFBFontStyle_uxfbFontSize = 1;
    public static int UXFBFontStyle_uxfbFontWeight = 2;
  }
}
