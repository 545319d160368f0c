package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Closes its screen when run or clicked; the ad screens' timeouts and close controls extend it.
 */
public class ScreenCloser implements Runnable, View.OnClickListener {
    final Activity activity;

    public ScreenCloser(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
