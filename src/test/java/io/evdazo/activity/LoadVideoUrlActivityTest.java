/*
 * Drives LoadVideoUrlActivity under Robolectric against one WsuStandIn server kept for the whole
 * class, passing its address and account through the wsu.url, wsu.user and wsu.password system
 * properties. Each test builds the activity with or without a camareID extra, waits for it to
 * finish, then checks the Intent it started or the text of tipTV.
 */
package io.evdazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.evdazo.taizhoujxw.R;

import io.evdazo.stub.WsuStandIn;

/** The video screen against the stand-in WSU, then the player it opens. */
@RunWith(RobolectricTestRunner.class)
public class LoadVideoUrlActivityTest {

    private static WsuStandIn wsu;

    @BeforeClass
    public static void startWsu() throws Exception {
        // Port 0 lets the system pick a free port; url() reports the one chosen.
        wsu = WsuStandIn.start(0);
        System.setProperty("wsu.url", wsu.url());
        System.setProperty("wsu.user", "demo_user@demo.domain");
        // The password WsuStandIn accepts; with any other, its Digest check fails on every
        // request.
        System.setProperty("wsu.password", "PASSWORD_PLACEHOLDER");
    }

    @AfterClass
    public static void stopWsu() {
        wsu.stop();
        System.clearProperty("wsu.url");
        System.clearProperty("wsu.user");
        System.clearProperty("wsu.password");
    }

    private static LoadVideoUrlActivity start(String camareID) {
        Intent intent = new Intent();
        if (camareID != null) {
            intent.putExtra("camareID", camareID);
        }
        // Only create() runs, so the lookup these tests wait on must begin in onCreate.
        return Robolectric.buildActivity(LoadVideoUrlActivity.class, intent).create().get();
    }

    /** Lets the lookup thread report, running the main looper where mHandler posts, for 10 s at most. */
    private static void awaitFinish(LoadVideoUrlActivity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Sleeping yields to the lookup thread; idle() then runs what it posted, which the paused
        // main looper would not run by itself.
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }

    private static String tip(LoadVideoUrlActivity activity) {
        return ((TextView) activity.findViewById(R.id.tipTV)).getText().toString();
    }

    @Test
    public void knownCameraOpensPlayerWithItsAddress() throws Exception {
        LoadVideoUrlActivity activity = start("021200701270101");
        awaitFinish(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // A plain & here, while WsuStandIn's XML reply carries &amp;, so the activity must pass on
        // the unescaped address.
        String url = "rtsp://127.0.0.1:554/live?CameraId=021200701270101&StreamType=1";
        assertEquals(url, started.getStringExtra("url"));

        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        // setContentView(videoView) makes the VideoView the only child of the content frame.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(video).getVideoURIString());
    }

    @Test
    public void unknownCameraShowsError01AndFinishes() throws Exception {
        // Not in WsuStandIn's list, so the reply has a RESULT but no RTSP_URL.
        LoadVideoUrlActivity activity = start("000000000000000");
        awaitFinish(activity);
        assertEquals("未获取到数据-error01", tip(activity));
    }

    @Test
    public void refusedSignatureShowsError01AndFinishes() throws Exception {
        System.setProperty("wsu.password", "wrong");
        try {
            LoadVideoUrlActivity activity = start("021200701270101");
            awaitFinish(activity);
            // A refused signature ends in the same tip as an unknown camera.
            assertEquals("未获取到数据-error01", tip(activity));
        } finally {
            // Restored even when the test fails, so the tests after it still sign correctly.
            System.setProperty("wsu.password", "PASSWORD_PLACEHOLDER");
        }
    }

    @Test
    public void missingCameraIdShowsParameterError() throws Exception {
        LoadVideoUrlActivity activity = start(null);
        // No awaitFinish: the tip must already be set when create() returns.
        assertEquals("摄像头参数错误！！", tip(activity));
    }
}
