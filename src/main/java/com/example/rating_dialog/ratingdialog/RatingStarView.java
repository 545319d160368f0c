package com.example.rating_dialog.ratingdialog;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Two stacked clipped images form one star. The empty image is added last, so it draws on top.
 */
public class RatingStarView extends RelativeLayout {
    private ImageView filledView;
    private ImageView emptyView;

    public RatingStarView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        this.filledView = new ImageView(getContext());
        this.filledView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.emptyView = new ImageView(getContext());
        this.emptyView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(this.filledView);
        addView(this.emptyView);
    }

    public void setEmpty() {
        this.filledView.setImageLevel(0);
        this.emptyView.setImageLevel(10000);
    }

    public void setFull() {
        this.filledView.setImageLevel(10000);
        this.emptyView.setImageLevel(0);
    }

    public void setEmptyDrawable(Drawable drawable) {
        // Gravity RIGHT with orientation HORIZONTAL clips from the right. The filled image uses
        // LEFT, so the two levels always add up to 10000.
        ClipDrawable emptyDrawable = new ClipDrawable(drawable, Gravity.RIGHT, ClipDrawable.HORIZONTAL);
        this.emptyView.setImageDrawable(emptyDrawable);
    }

    public void setFilledDrawable(Drawable drawable) {
        ClipDrawable filledDrawable = new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        this.filledView.setImageDrawable(filledDrawable);
    }

    public void setPartialFilled(float rating) {
        // For 2.3, about 3000 goes to filled and 7000 to empty. A whole number gives 0, which is
        // promoted to 10000 so the star shows full, not empty.
        int clipLevel = (int) ((rating % 1.0f) * 10000.0f);
        if (clipLevel == 0) {
            clipLevel = 10000;
        }
        this.filledView.setImageLevel(clipLevel);
        this.emptyView.setImageLevel(10000 - clipLevel);
    }
}
