/*
 * Stand-in for the WSU, the video platform's web service unit, which can't be had here. It serves
 * POST on /nvswsu/httpAction on the loopback address, holds one account and a few cameras, checks
 * HTTP Digest (RFC 2617, MD5, qop auth) against nonces it issued, and answers the messages that
 * WsuUtil sends. JDK only: java stubs/io/evdazo/stub/WsuStandIn.java [port], 8340 by default.
 */
package io.evdazo.stub;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class WsuStandIn {

    public static final String PATH = "/nvswsu/httpAction";

    static final String LOGIN_NAME = "demo_user";

    static final String DOMAIN = "demo.domain";

    static final String PASSWORD = "PASSWORD_PLACEHOLDER";

    static final List<String> CAMERAS = Arrays.asList("021200701270101", "021200701270102", "021200701270103");

    /** Result code of a reply that names an SC or a camera this WSU doesn't hold. */
    static final String NOT_FOUND = "1404";

    private final Set<String> issuedNonces = ConcurrentHashMap.newKeySet();

    private final SecureRandom random = new SecureRandom();

    private final HttpServer server;

    private WsuStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
    }

    /** Starts the stand-in on the loopback address; port 0 takes a free one. */
    public static WsuStandIn start(int port) throws IOException {
        WsuStandIn standIn = new WsuStandIn(port);
        standIn.server.start();
        return standIn;
    }

    /** The address WsuUtil is to be given, as in the setting wsu.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WsuStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8340);
        System.out.println("WSU stand-in listening on " + standIn.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, null);
        } else if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
            String nonce = newNonce();
            exchange.getResponseHeaders().add("WWW-Authenticate",
                    "Digest realm=" + DOMAIN + ",nonce=" + nonce + ",qop=auth");
            send(exchange, 401, null);
        } else {
            try {
                send(exchange, 200, reply(exchange, body));
            } catch (Exception e) {
                send(exchange, 400, null);
            }
        }
    }

    /** True when the header is signed with a nonce issued here, each nonce serving once. */
    private boolean authorized(String header) {
        if (header == null || !header.startsWith("Digest ")) {
            return false;
        }
        Map<String, String> fields = new HashMap<>();
        for (String item : header.substring("Digest ".length()).split(",")) {
            int eq = item.indexOf('=');
            if (eq > 0) {
                fields.put(item.substring(0, eq).trim(), item.substring(eq + 1).trim());
            }
        }
        String nonce = fields.get("nonce");
        if (nonce == null || !issuedNonces.remove(nonce)
                || !(LOGIN_NAME + "@" + DOMAIN).equals(fields.get("username"))) {
            return false;
        }
        String ha1 = md5Hex(LOGIN_NAME + "@" + DOMAIN + ":" + DOMAIN + ":" + PASSWORD);
        String ha2 = md5Hex("POST:" + fields.get("uri"));
        String expected = md5Hex(ha1 + ":" + nonce + ":" + fields.get("nc") + ":" + fields.get("cnonce") + ":"
                + fields.get("qop") + ":" + ha2);
        return expected.equals(fields.get("response"));
    }

    private String reply(HttpExchange exchange, byte[] body) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(body));
        Element header = (Element) doc.getElementsByTagName("CV_HEADER").item(0);
        String msgType = header.getAttribute("MsgType");
        String msgSeq = header.getAttribute("MsgSeq");
        String rtspBase = "rtsp://" + exchange.getLocalAddress().getAddress().getHostAddress() + ":554/";
        switch (msgType) {
            case "MSG_GET_SC_INFO_REQ": {
                String scId = text(doc, "SC_ID");
                if (!LOGIN_NAME.equals(scId)) {
                    return message("MSG_GET_SC_INFO_RSP", msgSeq, NOT_FOUND, "");
                }
                return message("MSG_GET_SC_INFO_RSP", msgSeq, "0", "<SC_INFO ScId=\"" + escape(scId)
                        + "\" Domain=\"" + DOMAIN + "\" SCType=\"" + escape(text(doc, "SC_TYPE")) + "\"/>");
            }
            case "MSG_GET_VCU_LIST_REQ": {
                String scId = attribute(doc, "USER_PROFILE", "ScId");
                if (!LOGIN_NAME.equals(scId)) {
                    return message("MSG_GET_VCU_LIST_RSP", msgSeq, NOT_FOUND, "");
                }
                StringBuilder list = new StringBuilder("<VCU_LIST>");
                for (String camera : CAMERAS) {
                    list.append("<VCU CameraId=\"").append(camera).append("\" Name=\"Camera ")
                            .append(camera.substring(camera.length() - 3)).append("\"/>");
                }
                return message("MSG_GET_VCU_LIST_RSP", msgSeq, "0", list.append("</VCU_LIST>").toString());
            }
            case "MSG_VCU_LIVE_REQ": {
                String camera = attribute(doc, "CHANNEL", "CameraId");
                if (!CAMERAS.contains(camera)) {
                    return message("MSG_VCU_LIVE_RSP", msgSeq, NOT_FOUND, "");
                }
                String url = rtspBase + "live" + query("CameraId", camera,
                        "StreamType", attribute(doc, "CHANNEL", "StreamType"));
                return message("MSG_VCU_LIVE_RSP", msgSeq, "0", "<RTSP_URL>" + escape(url) + "</RTSP_URL>");
            }
            case "MSG_GET_RECORD_URL_REQ": {
                String camera = attribute(doc, "RECORD_INFO", "CameraId");
                if (!CAMERAS.contains(camera)) {
                    return message("MSG_GET_RECORD_URL_RSP", msgSeq, NOT_FOUND, "");
                }
                String url = rtspBase + "vod" + query("ContentId", attribute(doc, "RECORD_INFO", "ContentId"),
                        "CameraId", camera, "BeginTime", attribute(doc, "RECORD_INFO", "BeginTime"),
                        "EndTime", attribute(doc, "RECORD_INFO", "EndTime"));
                return message("MSG_GET_RECORD_URL_RSP", msgSeq, "0", "<RTSP_URL>" + escape(url) + "</RTSP_URL>");
            }
            default:
                return message("MSG_ERROR_RSP", msgSeq, "1400", "");
        }
    }

    private static String message(String msgType, String msgSeq, String result, String content) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><MESSAGE Version=\"1.0\"><CV_HEADER MsgType=\""
                + msgType + "\" MsgSeq=\"" + escape(msgSeq) + "\"/><RESULT>" + result + "</RESULT>" + content
                + "</MESSAGE>";
    }

    /** "?name=value&name=value", each part URL-encoded; escape() later turns "&" into "&amp;". */
    private static String query(String... pairs) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            sb.append(i == 0 ? '?' : '&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        return sb.toString();
    }

    private static String text(Document doc, String tag) {
        return doc.getElementsByTagName(tag).item(0).getTextContent();
    }

    private static String attribute(Document doc, String tag, String name) {
        return ((Element) doc.getElementsByTagName(tag).item(0)).getAttribute(name);
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String newNonce() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String nonce = hex(bytes);
        issuedNonces.add(nonce);
        return nonce;
    }

    private static String md5Hex(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/xml;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
