package app.rating;

import com.jalvodex.bts_music.R;

/**
 * The layout resource ids that the code beside it uses, under their resource names.
 */
public final class LayoutIds {
    public static final int dialogmain = R.layout.dialogmain;
}
