package com.example.rating_dialog.ratingdialog;

import android.animation.Animator;
import android.view.View;

class SubmitAnimationListener implements Animator.AnimatorListener {
    final SubmitClickListener owner;

    SubmitAnimationListener(SubmitClickListener clickListener) {
        this.owner = clickListener;
    }

    /**
     * Dismisses before reporting the rating. That dismissal also fires DialogDismissListener, so
     * the listener receives onDismiss as well as onSubmit.
     */
    public void onAnimationEnd(Animator animator) {
        this.owner.owner.dialog.dismiss();
        this.owner.owner.mainLayout.clearAnimation();
        this.owner.owner.ratingBar.setVisibility(View.INVISIBLE);
        if (this.owner.owner.listener != null) {
            this.owner.owner.listener.onSubmit(this.owner.owner.ratingBar.getRating());
        }
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }
}
