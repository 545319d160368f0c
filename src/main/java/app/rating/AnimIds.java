package app.rating;

import com.jalvodex.bts_music.R;

/**
 * The anim resource ids that the code beside it uses, under their resource names.
 */
public final class AnimIds {
    public static final int bounce_amn = R.anim.bounce_amn;
    public static final int rotation = R.anim.rotation;
}
