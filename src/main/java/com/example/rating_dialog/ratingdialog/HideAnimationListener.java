package com.example.rating_dialog.ratingdialog;

import android.animation.Animator;
import android.view.View;

class HideAnimationListener implements Animator.AnimatorListener {
    final RatingDialog owner;

    HideAnimationListener(RatingDialog dialog) {
        this.owner = dialog;
    }

    public void onAnimationEnd(Animator animator) {
        this.owner.dialog.dismiss();
        this.owner.mainLayout.clearAnimation();
        this.owner.ratingBar.setVisibility(View.INVISIBLE);
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }
}
