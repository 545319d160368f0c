package com.example.rating_dialog.ratingdialog;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final RatingDialog owner;

    SubmitClickListener(RatingDialog dialog) {
        this.owner = dialog;
    }

    public void onClick(View view) {
        // Same collapse as hide(), with a different end listener: it finishes with a submit
        // instead of a plain dismissal.
        this.owner.mainLayout.animate().scaleY(0.0f).scaleX(0.0f).alpha(0.0f).rotation(-1800.0f).setDuration(600).setListener(new SubmitAnimationListener(this)).start();
    }
}
