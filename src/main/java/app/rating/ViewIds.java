package app.rating;

import com.jalvodex.bts_music.R;

/**
 * The id resource ids that the code beside it uses, under their resource names.
 */
public final class ViewIds {
    public static final int main = R.id.main;
    public static final int ratingFace = R.id.ratingFace;
    public static final int rotationratingbar_main = R.id.rotationratingbar_main;
    public static final int btnSubmit = R.id.btnSubmit;
    public static final int btnCacncel = R.id.btnCacncel;
}
