package app.rating;

import com.jalvodex.bts_music.R;

/**
 * The drawable resource ids that the code beside it uses, under their resource names.
 */
public final class DrawableIds {
    public static final int favorite = R.drawable.favorite;
    public static final int favorite2 = R.drawable.favorite2;
    public static final int star_empty = R.drawable.star_empty;
    public static final int star_filled = R.drawable.star_filled;
}
