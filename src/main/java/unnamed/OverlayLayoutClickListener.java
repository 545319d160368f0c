package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.soldarel.service.activity.PermissionActivity;

/**
 * Opens this app's overlay permission settings while overlays are not allowed.
 */
public class OverlayLayoutClickListener implements View.OnClickListener {
    final PermissionActivity activity;

    public OverlayLayoutClickListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.canDrawOverlays(this.activity)) {
            this.activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this.activity.getPackageName())));
        }
    }
}
