package com.soldarel.service.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvodex.bts_music.R;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AppUtils;
import unnamed.OverlayLayoutClickListener;
import unnamed.PermissionLayoutClickListener;
import unnamed.SharedPrefs;
import unnamed.StartClickListener;

public class PermissionActivity extends Activity {
    public String[] permissions;
    public RelativeLayout permission1Layout;
    public RelativeLayout permission2Layout;
    public TextView permission1DoneLabel;
    public TextView permission2DoneLabel;
    public TextView permission1PendingLabel;
    public TextView permission2PendingLabel;
    public TextView permission1CountLabel;
    public TextView permission2CountLabel;
    public TextView title1Label;
    public TextView title2Label;
    public TextView title3Label;
    public TextView title4Label;
    public TextView title5Label;
    public TextView title6Label;
    public TextView startButton;
    public ImageView logoView;
    public int missingCount;
    public int overlayStatus;

    public PermissionActivity() {
        this.missingCount = 0;
        this.overlayStatus = 1;
    }

    public static int getMissingCount(PermissionActivity activity) {
        return activity.missingCount;
    }

    public static int setMissingCount(PermissionActivity activity, int count) {
        activity.missingCount = count;
        return count;
    }

    public static int getOverlayStatus(PermissionActivity activity) {
        return activity.overlayStatus;
    }

    public static int setOverlayStatus(PermissionActivity activity, int status) {
        activity.overlayStatus = status;
        return status;
    }

    public static String[] getPermissions(PermissionActivity activity) {
        return activity.permissions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_ad);

        // space-separated permission list; values shorter than 6 characters mean none
        if (SharedPrefs.getInstance(this).getString("splashad_permissions").length() < 6) {
            this.permissions = new String[0];
        } else {
            this.permissions = SharedPrefs.getInstance(this).getString("splashad_permissions").split(" ");
        }

        permission1DoneLabel = (TextView) findViewById(R.id.txt_permission_1_done_all);
        permission2DoneLabel = (TextView) findViewById(R.id.txt_permission_2_done_all);
        permission1PendingLabel = (TextView) findViewById(R.id.txt_permission_1_not_done);
        permission2PendingLabel = (TextView) findViewById(R.id.txt_permission_2_not_done);
        permission1CountLabel = (TextView) findViewById(R.id.txt_count_permission_1_not_done);
        permission2CountLabel = (TextView) findViewById(R.id.txt_count_permission_2_not_done);
        logoView = (ImageView) findViewById(R.id.imv_logo);
        permission1Layout = (RelativeLayout) findViewById(R.id.layout_permission_1);
        permission2Layout = (RelativeLayout) findViewById(R.id.layout_permission_2);

        title1Label = (TextView) findViewById(R.id.txt_title_1);
        title2Label = (TextView) findViewById(R.id.txt_title_2);
        title3Label = (TextView) findViewById(R.id.txt_title_3);
        title4Label = (TextView) findViewById(R.id.txt_title_4);
        title5Label = (TextView) findViewById(R.id.txt_title_5);
        title6Label = (TextView) findViewById(R.id.txt_title_6);
        startButton = (TextView) findViewById(R.id.txt_start);
        startButton.setOnClickListener(new StartClickListener(this));
        permission1Layout.setOnClickListener(new PermissionLayoutClickListener(this));
        permission2Layout.setOnClickListener(new OverlayLayoutClickListener(this));
        int resId = SharedPrefs.getInstance(this).getInt("splashad_logo");
        this.logoView.setImageResource(resId);
        updatePermissionViews();
        updateOverlayViews();

        loadLocalizedTexts();
    }

    @Override
    public void onBackPressed() {
    }

    public void updatePermissionViews() {
        this.missingCount = 0;
        for (String permission : this.permissions) {
            if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missingCount++;
            }
        }

        permission1DoneLabel.setVisibility(missingCount == 0 ? View.VISIBLE : View.INVISIBLE);

        permission1PendingLabel.setVisibility(missingCount == 0 ? View.INVISIBLE : View.VISIBLE);
        permission1CountLabel.setText(missingCount + "");
        permission1CountLabel.setVisibility(permission1PendingLabel.getVisibility());
    }

    public void updateOverlayViews() {
        if (AppUtils.canDrawOverlays(this)) {
            overlayStatus = 0;
        } else {
            overlayStatus = 1;
        }

        permission2DoneLabel.setVisibility(overlayStatus == 0 ? View.VISIBLE : View.GONE);

        permission2PendingLabel.setVisibility(overlayStatus == 0 ? View.GONE : View.VISIBLE);
        permission2CountLabel.setText(overlayStatus + "");
        permission2CountLabel.setVisibility(permission2PendingLabel.getVisibility());
    }

    public void loadLocalizedTexts() {
        String data = "[" +
                "{\"lang\":\"en\",\"data\":[\"Great!\",\"Only one final step left\",\"Permissions\"," +
                "\"The application can work best\",\"Activate Swipe\",\"To run faster application\",\"START\"]}," +
                "{\"lang\":\"vi\",\"data\":[\"Thật tuyệt!\",\"Chỉ còn một bước cuối cùng\",\"Quyền\"," +
                "\"Ứng dụng có thể hoạt động tốt nhất\",\"Activate Swipe\",\"Để chạy ứng dụng nhanh hơn\",\"BẮT ĐẦU\"]}," +
                "{\"lang\":\"ko\",\"data\":[\"큰!\",\"마지막 단계 만 남았습니다\",\"권한\"," +
                "\"응용 프로그램이 가장 잘 작동 할 수 있습니다\",\"Activate Swipe\",\"더 빠른 응용 프로그램을 실행하려면\",\"스타트\"]}," +
                "{\"lang\":\"ja\",\"data\":[\"すばらしいです！\",\"最後の1ステップのみ\",\"許可\"," +
                "\"アプリケーションは最適に動作します\",\"スワイプを有効にする\",\"より高速なアプリケーションを実行するには\",\"開始\"]}," +
                "{\"lang\":\"pt\",\"data\":[\"Ótimo!\",\"Apenas um passo final restante\",\"Permissões\"," +
                "\"O aplicativo pode funcionar melhor\",\"Ativar furto\",\"Para executar aplicativos mais rápidos\",\"COMEÇAR\"]}," +
                "{\"lang\":\"id\",\"data\":[\"Bagus!\",\"Hanya satu langkah terakhir yang tersisa\",\"Izin\"," +
                "\"Aplikasi dapat bekerja dengan baik\",\"Aktifkan Swipe\",\"Untuk menjalankan aplikasi lebih cepat\",\"MULAI\"]}," +
                "{\"lang\":\"tr\",\"data\":[\"Harika!\",\"Sadece bir son adım kaldı\",\"İzinler\"," +
                "\"Uygulama en iyi şekilde çalışabilir\",\"Kaydırmayı Etkinleştir\",\"Daha hızlı uygulama çalıştırmak için\",\"BAŞLAT\"]}" +
                "]";

        try {
            JSONArray jsonArray = new JSONArray(data);
            JSONArray selectedJsonArray = jsonArray.length() > 0 ? jsonArray.getJSONObject(0).getJSONArray("data") : new JSONArray();

            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getString("lang").equals(Locale.getDefault().getLanguage())) {
                    selectedJsonArray = jsonArray.getJSONObject(i).getJSONArray("data");
                }
            }

            this.title1Label.setText(selectedJsonArray.getString(0));
            this.title2Label.setText(selectedJsonArray.getString(1));
            this.title3Label.setText(selectedJsonArray.getString(2));
            this.title4Label.setText(selectedJsonArray.getString(3));
            this.title5Label.setText(selectedJsonArray.getString(4));
            this.title6Label.setText(selectedJsonArray.getString(5));
            this.startButton.setText(selectedJsonArray.getString(6));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateOverlayViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        updatePermissionViews();
    }
    
}
