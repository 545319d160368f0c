package com.example.rating_dialog.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvodex.bts_music.R;

public class RatingDialog {
    Context context;
    Dialog dialog;
    SharedPreferences.Editor editor;
    private boolean enabled = true;
    private ImageView cancelButton;
    private ImageView ratingFace;
    RatingDialogInterFace listener;
    RelativeLayout mainLayout;
    SharedPreferences prefs;
    private int rating = 0;
    RotationRatingBar ratingBar;
    private TextView submitButton;

    /**
     * The dialog layout must hold every id below with these view types, or a cast or listener call
     * fails here.
     */
    public RatingDialog(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("rateData", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
        this.dialog = new Dialog(context);
        // FEATURE_NO_TITLE must be requested before setContentView.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R.layout.dialogmain);
        // A transparent window lets only the animated layout show.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.cancelButton = (ImageView) this.dialog.findViewById(R.id.btnCacncel);
        this.ratingFace = (ImageView) this.dialog.findViewById(R.id.ratingFace);
        this.mainLayout = (RelativeLayout) this.dialog.findViewById(R.id.main);
        this.ratingBar = (RotationRatingBar) this.dialog.findViewById(R.id.rotationratingbar_main);
        this.submitButton = (TextView) this.dialog.findViewById(R.id.btnSubmit);
        this.dialog.setOnDismissListener(new DialogDismissListener(this));
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
        this.ratingBar.setOnRatingChangeListener(new RatingChangeHandler(this));
        this.submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    // Lets the listener classes of this package update the private face image.
    static void applyFace(RatingDialog dialog, boolean happy) {
        dialog.updateFace(happy);
    }

    /**
     * The "enb" flag is re-read on every call and defaults to true. When it is false, nothing is
     * shown.
     */
    public void show() {
        this.enabled = this.prefs.getBoolean("enb", true);
        if (this.enabled) {
            // The dialog is shown first so its views are attached before the animation starts.
            this.dialog.show();
            this.ratingBar.clearAnimation();
            // rating is never changed from 0, so every show starts the bar empty.
            this.ratingBar.setRating(this.rating);
            updateFace(true);
            // 1800 degrees is five full turns over 600 ms.
            this.mainLayout.animate().scaleY(1.0f).scaleX(1.0f).rotation(1800.0f).alpha(1.0f).setDuration(600).setListener(new ShowAnimationListener(this)).start();
        }
    }

    private void updateFace(boolean happy) {
        if (happy) {
            this.ratingFace.setImageResource(R.drawable.favorite);
        } else {
            this.ratingFace.setImageResource(R.drawable.favorite2);
        }
    }

    public void hide() {
        this.mainLayout.animate().scaleY(0.0f).scaleX(0.0f).alpha(0.0f).rotation(-1800.0f).setDuration(600).setListener(new HideAnimationListener(this)).start();
    }

    public void setListener2(RatingDialogInterFace listener) {
        this.listener = listener;
    }

    public interface RatingDialogInterFace {
        void onDismiss();

        void onRatingChanged(float rating);

        void onSubmit(float rating);
    }
}
