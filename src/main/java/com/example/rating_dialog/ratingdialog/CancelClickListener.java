package com.example.rating_dialog.ratingdialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final RatingDialog owner;

    CancelClickListener(RatingDialog dialog) {
        this.owner = dialog;
    }

    /**
     * Not immediate: the dialog closes only after the 600 ms collapse animation ends.
     */
    public void onClick(View view) {
        this.owner.hide();
    }
}
