package com.example.rating_dialog.ratingdialog;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.jalvodex.bts_music.R;

class ShowAnimationListener implements Animator.AnimatorListener {
    final RatingDialog owner;

    ShowAnimationListener(RatingDialog dialog) {
        this.owner = dialog;
    }

    /**
     * The rating bar is revealed only after the show animation ends. It then bounces in.
     */
    public void onAnimationEnd(Animator animator) {
        this.owner.mainLayout.clearAnimation();
        this.owner.ratingBar.setVisibility(View.VISIBLE);
        this.owner.ratingBar.startAnimation(AnimationUtils.loadAnimation(this.owner.context, R.anim.bounce_amn));
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }
}
