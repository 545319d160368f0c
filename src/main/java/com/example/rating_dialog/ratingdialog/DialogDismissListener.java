package com.example.rating_dialog.ratingdialog;

import android.content.DialogInterface;
import android.view.View;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final RatingDialog owner;

    DialogDismissListener(RatingDialog dialog) {
        this.owner = dialog;
    }

    /**
     * Runs on every dismissal, including those started by the hide and submit listeners, and is
     * the one place that reports onDismiss.
     */
    public void onDismiss(DialogInterface dialogInterface) {
        // Returns the layout to its collapsed state, so the next show animates from scale 0 and
        // rotation 0.
        this.owner.mainLayout.setRotation(0.0f);
        this.owner.mainLayout.setAlpha(0.0f);
        this.owner.mainLayout.setScaleY(0.0f);
        this.owner.mainLayout.setScaleX(0.0f);
        this.owner.mainLayout.clearAnimation();
        this.owner.ratingBar.setVisibility(View.INVISIBLE);
        if (this.owner.listener != null) {
            this.owner.listener.onDismiss();
        }
    }
}
