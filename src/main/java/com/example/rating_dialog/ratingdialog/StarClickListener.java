package com.example.rating_dialog.ratingdialog;

import android.view.View;

/**
 * A tap on a star rates by its position.
 */
class StarClickListener implements View.OnClickListener {
    final BaseRatingBar bar;
    final int position;

    StarClickListener(BaseRatingBar bar, int position) {
        this.bar = bar;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.bar.setRating(this.position);
    }
}
