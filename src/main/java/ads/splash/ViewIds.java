package ads.splash;

import com.jalvodex.bts_music.R;

/**
 * The id resource ids that the code beside it uses, under their resource names.
 */
public final class ViewIds {
    public static final int adLayout = R.id.adLayout;
    public static final int imv_banner = R.id.imv_banner;
    public static final int imb_close = R.id.imb_close;
    public static final int main_layout = R.id.main_layout;
    public static final int icon = R.id.icon;
    public static final int txt_desc = R.id.txt_desc;
    public static final int txt_version = R.id.txt_version;
    public static final int progressBar = R.id.progressBar;
    public static final int imv_logo = R.id.imv_logo;
    public static final int txt_title_1 = R.id.txt_title_1;
    public static final int txt_title_2 = R.id.txt_title_2;
    public static final int txt_title_3 = R.id.txt_title_3;
    public static final int txt_title_4 = R.id.txt_title_4;
    public static final int txt_title_5 = R.id.txt_title_5;
    public static final int txt_title_6 = R.id.txt_title_6;
    public static final int txt_start = R.id.txt_start;
    public static final int layout_permission_1 = R.id.layout_permission_1;
    public static final int layout_permission_2 = R.id.layout_permission_2;
    public static final int txt_permission_1_done_all = R.id.txt_permission_1_done_all;
    public static final int txt_permission_1_not_done = R.id.txt_permission_1_not_done;
    public static final int txt_count_permission_1_not_done = R.id.txt_count_permission_1_not_done;
    public static final int txt_permission_2_done_all = R.id.txt_permission_2_done_all;
    public static final int txt_permission_2_not_done = R.id.txt_permission_2_not_done;
    public static final int txt_count_permission_2_not_done = R.id.txt_count_permission_2_not_done;
}
