package com.example.rating_dialog.ratingdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.jalvodex.bts_music.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

public class RatingDialogTest extends AppTest {
    private final List<String> heard = new ArrayList<>();

    private RatingDialog shownDialog() {
        RatingDialog dialog = new RatingDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.setListener2(new Recorder(this.heard));
        dialog.show();
        idle(1000);
        this.heard.clear();
        return dialog;
    }

    @Test
    public void ratesSubmitsAndCancels() {
        RatingDialog dialog = shownDialog();
        assertTrue(dialog.dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.ratingBar.getVisibility());
        assertEquals(BaseRatingBar.NUM_STARS, dialog.ratingBar.getChildCount());

        dialog.ratingBar.findViewById(2).performClick();
        assertEquals(R.drawable.favorite2, face(dialog));
        dialog.ratingBar.findViewById(5).performClick();
        assertEquals(R.drawable.favorite, face(dialog));
        dialog.dialog.findViewById(R.id.btnSubmit).performClick();
        idle(1000);
        assertFalse(dialog.dialog.isShowing());
        assertEquals(Arrays.asList("rating 2.0", "rating 5.0", "submit 5.0", "dismiss"), this.heard);

        dialog.show();
        idle(1000);
        this.heard.clear();
        dialog.dialog.findViewById(R.id.btnCacncel).performClick();
        idle(1000);
        assertFalse(dialog.dialog.isShowing());
        assertEquals(Collections.singletonList("dismiss"), this.heard);
    }

    @Test
    public void showsNothingWhenDisabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getSharedPreferences("rateData", 0).edit().putBoolean("enb", false).commit();
        RatingDialog dialog = new RatingDialog(activity);
        dialog.show();
        assertFalse(dialog.dialog.isShowing());
    }

    @Test
    public void starsFillUpToTheRatingWithAPartialLastStar() {
        RotationRatingBar bar = shownDialog().ratingBar;
        bar.setRating(2.5f);
        idle(100);
        assertLevels(bar, 10000, 10000, 5000, 0, 0);
        bar.setRating(3);
        idle(100);
        assertLevels(bar, 10000, 10000, 10000, 0, 0);
    }

    private static void assertLevels(RotationRatingBar bar, int... filled) {
        for (int i = 0; i < filled.length; i++) {
            RatingStarView star = bar.stars.get(i);
            assertEquals("star " + (i + 1), filled[i], ((ImageView) star.getChildAt(0)).getDrawable().getLevel());
            assertEquals("star " + (i + 1), 10000 - filled[i], ((ImageView) star.getChildAt(1)).getDrawable().getLevel());
        }
    }

    private static int face(RatingDialog dialog) {
        return shadowOf(((ImageView) dialog.dialog.findViewById(R.id.ratingFace)).getDrawable()).getCreatedFromResId();
    }

    static final class Recorder implements RatingDialog.RatingDialogInterFace {
        final List<String> heard;

        Recorder(List<String> heard) {
            this.heard = heard;
        }

        @Override
        public void onDismiss() {
            this.heard.add("dismiss");
        }

        @Override
        public void onRatingChanged(float rating) {
            this.heard.add("rating " + rating);
        }

        @Override
        public void onSubmit(float rating) {
            this.heard.add("submit " + rating);
        }
    }
}
