import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.rating_dialog.ratingdialog.RatingDialog;
import com.jalvodex.bts_music.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rating dialog on an activity: rate two stars, then five, submit; show it again and cancel.
 * Prints what the listener hears and writes target/screens/rating-dialog.png.
 * Run: mvn -q test -Dtest=RatingDialogExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RatingDialogExample {

    @Test
    public void rateAndSubmit() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RatingDialog ratingDialog = new RatingDialog(activity);
        ratingDialog.setListener2(new PrintingListener());

        ratingDialog.show();
        waitForAnimations();
        Dialog window = ShadowDialog.getLatestDialog();
        ViewGroup bar = window.findViewById(R.id.rotationratingbar_main);
        System.out.println("shown with " + bar.getChildCount() + " stars, face " + face(window));

        bar.findViewById(2).performClick();
        waitForAnimations();
        System.out.println("tapped star 2: face " + face(window));
        bar.findViewById(5).performClick();
        waitForAnimations();
        System.out.println("tapped star 5: face " + face(window));
        png(window.getWindow().getDecorView(), new File("target/screens/rating-dialog.png"));

        window.findViewById(R.id.btnSubmit).performClick();
        waitForAnimations();

        ratingDialog.show();
        waitForAnimations();
        System.out.println("shown again; cancel");
        window.findViewById(R.id.btnCacncel).performClick();
        waitForAnimations();
    }

    private static String face(Dialog window) {
        int face = shadowOf(((ImageView) window.findViewById(R.id.ratingFace)).getDrawable()).getCreatedFromResId();
        return face == R.drawable.favorite ? "favorite (first)" : face == R.drawable.favorite2 ? "favorite2 (second)" : "none";
    }

    private static void waitForAnimations() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void png(View view, File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file);
    }

    static final class PrintingListener implements RatingDialog.RatingDialogInterFace {
        @Override
        public void onDismiss() {
            System.out.println("listener: onDismiss");
        }

        @Override
        public void onRatingChanged(float rating) {
            System.out.println("listener: onRatingChanged " + rating);
        }

        @Override
        public void onSubmit(float rating) {
            System.out.println("listener: onSubmit " + rating);
        }
    }
}
