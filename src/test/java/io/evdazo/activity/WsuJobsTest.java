/*
 * Calls WsuUtil's request methods over HTTP against one WsuStandIn server kept for the class and
 * checks the XML text they return. Failures show as the string 1006 rather than as an exception,
 * both for a refused password and for an address where nothing listens. Only mainsPrintTheirOutput
 * depends on the wsu.url property; the other calls take the address as an argument.
 */
package io.evdazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import io.evdazo.stub.WsuStandIn;

/** WsuUtil and WsuCall against the stand-in WSU of stubs/. */
public class WsuJobsTest {

    private static final String USER = "demo_user@demo.domain";

    /**
     * WsuUtil takes the password in clear, unlike UserInfo, which holds it encrypted.
     */
    private static final String PASSWORD = "PASSWORD_PLACEHOLDER";

    private static final String CAMERA = "021200701270101";

    private static WsuStandIn wsu;

    private static String url;

    @BeforeClass
    public static void startWsu() throws Exception {
        wsu = WsuStandIn.start(0);
        url = wsu.url();
        // Read once, when WsuUtil is first used (WsuUtil.main).
        System.setProperty("wsu.url", url);
    }

    @AfterClass
    public static void stopWsu() {
        wsu.stop();
        System.clearProperty("wsu.url");
    }

    @Test
    public void loginReturnsScInfoOr1006() {
        assertTrue(WsuUtil.login(USER, PASSWORD, url).contains("<SC_INFO ScId=\"demo_user\""));
        assertEquals("1006", WsuUtil.login(USER, "wrong", url));
    }

    @Test
    public void unreachableWsuGives1006() throws Exception {
        int port;
        // Binds a free port and closes it at once, so nothing listens there when login connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertEquals("1006", WsuUtil.login(USER, PASSWORD, "http://127.0.0.1:" + port + "/nvswsu/httpAction"));
    }

    @Test
    public void devListHoldsTheCameras() {
        // demo_user is the SC id; WsuStandIn lists cameras only for that one.
        assertTrue(WsuUtil.getDevList(USER, PASSWORD, "demo_user", url).contains("CameraId=\"" + CAMERA + "\""));
    }

    @Test
    public void liveAndRecordStreams() {
        // The text is the raw XML reply, so & appears as &amp;.
        assertTrue(WsuUtil.getDevRtsp(CAMERA, USER, PASSWORD, url)
                .contains("<RTSP_URL>rtsp://127.0.0.1:554/live?CameraId=" + CAMERA + "&amp;StreamType=1</RTSP_URL>"));
        // WsuStandIn puts StreamType only into live replies, so getPuRecordList asks for a live
        // stream of type 2.
        assertTrue(WsuUtil.getPuRecordList(CAMERA, USER, PASSWORD, url).contains("&amp;StreamType=2</RTSP_URL>"));
        String unknown = WsuUtil.getDevRtsp("000000000000000", USER, PASSWORD, url);
        assertTrue(unknown.contains("<RESULT>"));
        // An unknown camera still gets a reply with a result code, just no address.
        assertFalse(unknown.contains("<RTSP_URL>"));
    }

    @Test
    public void recordPlayUrl() {
        assertTrue(WsuUtil.getRecordPlayUrl(CAMERA, "c42", USER, PASSWORD, "20240101000000", "20240101010000", url)
                .contains("<RTSP_URL>rtsp://127.0.0.1:554/vod?ContentId=c42&amp;CameraId=" + CAMERA
                        + "&amp;BeginTime=20240101000000&amp;EndTime=20240101010000</RTSP_URL>"));
    }

    @Test
    public void mainsPrintTheirOutput() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            Main.main(new String[0]);
            WsuUtil.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = captured.toString();
        // Main.main runs first, so its greeting opens the captured text.
        assertTrue(printed.startsWith("Hello World!"));
        // More than two parts after the split means the live address was printed at least twice.
        assertTrue(printed.split("<RTSP_URL>rtsp://127.0.0.1:554/live\\?CameraId=" + CAMERA).length > 2);
    }
}
