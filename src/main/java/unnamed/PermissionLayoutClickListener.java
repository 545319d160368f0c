package unnamed;

import android.content.pm.PackageManager;
import android.view.View;

import com.soldarel.service.activity.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the saved permissions that are not granted yet; the answer comes back to the screen's
 * onRequestPermissionsResult.
 */
public class PermissionLayoutClickListener implements View.OnClickListener {
    public static final int REQUEST_CODE = 1;

    final PermissionActivity activity;

    public PermissionLayoutClickListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<String> missing = new ArrayList<>();
        for (String permission : PermissionActivity.getPermissions(this.activity)) {
            if (this.activity.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            this.activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
