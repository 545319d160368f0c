package com.example.rating_dialog.ratingdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jalvodex.bts_music.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Five stars in a row, with ids 1 to 5; a tap on star N sets the rating to N. Subclasses show a
 * new rating in animateRating.
 */
public abstract class BaseRatingBar extends LinearLayout {
    public static final int NUM_STARS = 5;
    private static final int STAR_SIZE_DP = 40;

    protected final List<RatingStarView> stars = new ArrayList<>();
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (STAR_SIZE_DP * getResources().getDisplayMetrics().density);
        for (int i = 1; i <= NUM_STARS; i++) {
            RatingStarView star = new RatingStarView(context);
            star.setId(i);
            star.setFilledDrawable(context.getDrawable(R.drawable.star_filled));
            star.setEmptyDrawable(context.getDrawable(R.drawable.star_empty));
            star.setEmpty();
            star.setOnClickListener(new StarClickListener(this, i));
            addView(star, new LayoutParams(size, size));
            this.stars.add(star);
        }
    }

    public float getRating() {
        return this.rating;
    }

    /**
     * Stores the rating and tells the listener before the stars change.
     */
    public void setRating(float rating) {
        this.rating = rating;
        if (this.listener != null) {
            this.listener.onRatingChanged(this, rating);
        }
        animateRating(rating);
    }

    protected abstract void animateRating(float rating);

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(BaseRatingBar ratingBar, float rating);
    }
}
