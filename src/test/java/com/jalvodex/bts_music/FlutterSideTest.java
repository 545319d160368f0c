package com.jalvodex.bts_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.google.android.gms.ads.AdView;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.view.FlutterView;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

public class FlutterSideTest extends AppTest {

    @Test
    public void directoryChannelAnswersEachMethod() {
        FlutterView view = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterView();
        // A success reply decodes to a one-element list holding the result.
        assertEquals(Collections.singletonList(Environment.getExternalStorageDirectory().toString()), call(view, "getExternalStorageDirectory", null).value);
        assertEquals(Collections.singletonList(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()),
                call(view, "getExternalStoragePublicDirectoryMusic", null).value);

        // The path goes in as "uri" with no scheme; the broadcast shows it turned into a file:
        // URI.
        assertEquals(Collections.singletonList(true), call(view, "mediaScanFile", Collections.singletonMap("uri", "/sdcard/a.mp3")).value);
        Intent scan = shadowOf(this.app).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals("file:///sdcard/a.mp3", scan.getDataString());

        // Only the reply is checked here; what the call did shows up as the started activity.
        assertTrue(call(view, "intentApp", Collections.singletonMap("package", "com.example")).replied);
        assertEquals("https://play.google.com/store/apps/details?id=com.example", nextStarted().getDataString());

        // A method the channel does not know still gets a reply, and its body decodes to null.
        Reply unknown = call(view, "unknown", null);
        assertTrue(unknown.replied);
        assertNull(unknown.value);
    }

    @Test
    public void bannerViewLoadsAndForwardsItsEventsToDart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlatformView loaded = activity.platformViewRegistry().createView(activity, "app.ads/banner", 7,
                StandardMessageCodec.INSTANCE.encodeMessage(Collections.singletonMap("adUnitId", "unit")));
        assertTrue(loaded.getView() instanceof AdView);
        // No creation arguments, so this banner has no ad unit and reports a failure with code 3.
        activity.platformViewRegistry().createView(activity, "app.ads/banner", 8, null);
        // Load results come back through posted tasks, so the clock must move before sentToDart is
        // read.
        idle(1000);

        List<Map.Entry<String, ByteBuffer>> sent = activity.getFlutterView().sentToDart;
        // Each banner reports on its own channel: the view type, "_", then the view id.
        assertEquals("app.ads/banner_7", sent.get(0).getKey());
        assertEquals(Arrays.asList("onAdLoaded", null), StandardMessageCodec.INSTANCE.decodeMessage(sent.get(0).getValue()));
        assertEquals("app.ads/banner_8", sent.get(1).getKey());
        assertEquals(Arrays.asList("onAdFailedToLoad", 3), StandardMessageCodec.INSTANCE.decodeMessage(sent.get(1).getValue()));
    }

    private static Reply call(FlutterView view, String method, Object arguments) {
        Reply reply = new Reply();
        // A call is the list [method, arguments], the same envelope Launch sends.
        view.sendFromDart("io.flutter.dev/directory", StandardMessageCodec.INSTANCE.encodeMessage(Arrays.asList(method, arguments)), reply);
        return reply;
    }

    static final class Reply implements BinaryMessenger.BinaryReply {
        boolean replied;
        Object value;

        @Override
        public void reply(ByteBuffer reply) {
            this.replied = true;
            this.value = StandardMessageCodec.INSTANCE.decodeMessage(reply);
        }
    }
}
