package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Opens the next ad at a fixed interval while the ad services run; one instance per process.
 */
public class ServiceController {
    public static final long AD_INTERVAL_MILLIS = 20000;

    private static ServiceController instance;

    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable nextAdTask = new NextAdRunnable(this);

    private ServiceController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ServiceController getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceController(context);
        }
        return instance;
    }

    /**
     * A second start restarts the interval rather than adding a second task.
     */
    public void start() {
        this.handler.removeCallbacks(this.nextAdTask);
        this.handler.postDelayed(this.nextAdTask, AD_INTERVAL_MILLIS);
    }

    public void stop() {
        this.handler.removeCallbacks(this.nextAdTask);
    }
}
