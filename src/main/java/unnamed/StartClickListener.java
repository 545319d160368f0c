package unnamed;

import android.content.Intent;
import android.view.View;

import com.soldarel.service.activity.PermissionActivity;
import com.soldarel.service.activity.SplashAdActivity;

/**
 * START goes on to the splash ad screen once nothing is missing; before that it does nothing.
 */
public class StartClickListener implements View.OnClickListener {
    final PermissionActivity activity;

    public StartClickListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (PermissionActivity.getMissingCount(this.activity) == 0 && PermissionActivity.getOverlayStatus(this.activity) == 0) {
            this.activity.startActivity(new Intent(this.activity, SplashAdActivity.class));
            this.activity.finish();
        }
    }
}
