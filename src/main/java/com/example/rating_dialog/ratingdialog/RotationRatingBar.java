package com.example.rating_dialog.ratingdialog;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

public class RotationRatingBar extends BaseRatingBar {
    /**
     * The handler is static and shared by every bar, so clearing it cancels pending star tasks of
     * all bars.
     */
    private static Handler handler = new Handler();

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void animateRating(float rating) {
        handler.removeCallbacksAndMessages(null);
        int count = 0;
        for (RatingStarView starView : this.stars) {
            int position = starView.getId();
            double ceil = Math.ceil(rating);
            // The star id is treated as a 1-based position. With rating 2.5, ceil is 3: stars 1 to
            // 3 animate at 15, 30 and 45 ms, and star 4 onward empties at once.
            if (position > ceil) {
                starView.setEmpty();
            } else {
                count++;
                handler.postDelayed(new StarAnimationTask(this, position, ceil, starView, rating), count * 15);
            }
        }
    }

}
