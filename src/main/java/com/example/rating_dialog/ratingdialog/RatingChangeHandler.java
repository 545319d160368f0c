package com.example.rating_dialog.ratingdialog;

class RatingChangeHandler implements BaseRatingBar.OnRatingChangeListener {
    final RatingDialog owner;

    RatingChangeHandler(RatingDialog dialog) {
        this.owner = dialog;
    }

    public void onRatingChanged(BaseRatingBar ratingBar, float rating) {
        // Below 4.0 shows the second face, and 4.0 or more shows the first. The bar's current
        // rating is read, not the argument.
        if (ratingBar.getRating() < 4.0f) {
            RatingDialog.applyFace(this.owner, false);
        } else {
            RatingDialog.applyFace(this.owner, true);
        }
        if (this.owner.listener != null) {
            this.owner.listener.onRatingChanged(this.owner.ratingBar.getRating());
        }
    }
}
