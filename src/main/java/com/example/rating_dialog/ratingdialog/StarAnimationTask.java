package com.example.rating_dialog.ratingdialog;

import android.view.animation.AnimationUtils;

import com.jalvodex.bts_music.R;

/**
 * Fills one star and plays its spin, posted with a delay by RotationRatingBar.
 */
class StarAnimationTask implements Runnable {
    final double ceil;
    final int position;
    final float rating;
    final RotationRatingBar bar;
    final RatingStarView star;

    StarAnimationTask(RotationRatingBar bar, int position, double ceil, RatingStarView star, float rating) {
        this.bar = bar;
        this.position = position;
        this.ceil = ceil;
        this.star = star;
        this.rating = rating;
    }

    public void run() {
        // Only the star at ceil(rating) gets a partial fill; lower stars fill completely.
        if (this.position == this.ceil) {
            this.star.setPartialFilled(this.rating);
        } else {
            this.star.setFull();
        }
        // The spin plays only for a whole rating, on its last star. With 2.5, no star spins.
        if (this.position == this.rating) {
            this.star.startAnimation(AnimationUtils.loadAnimation(this.bar.getContext(), R.anim.rotation));
        }
    }
}
