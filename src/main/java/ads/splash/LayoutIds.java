package ads.splash;

import com.jalvodex.bts_music.R;

/**
 * The layout resource ids that the code beside it uses, under their resource names.
 */
public final class LayoutIds {
    public static final int splash_ad = R.layout.splash_ad;
    public static final int splash_ad_interstitial = R.layout.splash_ad_interstitial;
    public static final int permission_ad = R.layout.permission_ad;
    public static final int vinci = R.layout.vinci;
}
