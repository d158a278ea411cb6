/*
 * Builds the XML request messages for several operations and sends each one through WsuCall. Every
 * public operation splits the user name at '@' into login name and domain. It also encrypts the
 * password into a UserInfo, which WsuCall decrypts again when signing, and escapes caller values
 * before placing them in the XML. Each call runs its own full two-round exchange. Exceptions from
 * WsuCall are printed, and the operation then returns null.
 */
package io.evdazo.activity;

public class WsuUtil {

    /**
     * Service URL, taken from the wsu.url system property when set and otherwise from the built-in
     * default.
     */
    public static final String wsuUrl = System.getProperty("wsu.url", "http://203.0.113.10:8340/nvswsu/httpAction");

    /**
     * Manual run: requests the same live stream address twice with sample credentials, and each
     * call does its own two-round exchange.
     */
    public static void main(String[] args) {
        // 用户名 @ 域名 ， 至 少 需 要 包 含 一 个 “ @ ”
        String userName = "demo_user@demo.domain";
        // 密码
        String passWord = "PASSWORD_PLACEHOLDER";
        // 摄像机ID
        String camareID = "021200701270101";
        String devRtspXml = getDevRtsp(camareID, userName, passWord, wsuUrl);
        System.out.println(devRtspXml);
        // 调用WSU接口
        String devRtspXml1 = getDevRtsp(camareID, userName, passWord, wsuUrl);
        System.out.println(devRtspXml1);
    }

    /**
     * Replaces the five XML special characters with entities so a value cannot close an attribute
     * or open a tag, e.g. a"b<c becomes a&quot;b&lt;c. A null input returns null, which string
     * concatenation writes into the message as the text null.
     */
    private static String escapeXml(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    //建立session
    public static String login(String userName,String passWord,String wsuURL){
        UserInfo authUserInfo = new UserInfo();
        // A user name without '@' makes logins[1] throw ArrayIndexOutOfBoundsException before the
        // try below, so it reaches the caller; for a@b@c only a and b are used.
        String[] logins = userName.split("@");
        authUserInfo.setLoginName(logins[0]);
        authUserInfo.setLoginDomain(logins[1]);
        // WsuCall.buildMethod decrypts the stored password before computing the digest, so it is
        // stored encrypted here.
        authUserInfo.setPassword(DASASEEncryptUtil.encrypt(passWord));
        String MSG_GET_SC_INFO_REQ_A="<?xml version=\"1.0\" encoding=\"UTF-8\" ?><MESSAGE Version=\"1.0\"><CV_HEADER MsgType=\"MSG_GET_SC_INFO_REQ\" MsgSeq=\"12345678\" /><SC_ID>";
        String MSG_GET_SC_INFO_REQ_B="</SC_ID><SC_TYPE>1</SC_TYPE></MESSAGE>";
        // The escaped login name becomes SC_ID, e.g. user u@d sends <SC_ID>u</SC_ID>.
        String sendMsgStr = MSG_GET_SC_INFO_REQ_A+escapeXml(authUserInfo.getLoginName())+MSG_GET_SC_INFO_REQ_B;
        String respXml =null;
        try {
            // Uses the login variant, so a failed or empty exchange returns 1006 instead of null.
            respXml = WsuCall.sendMsgToWsuLogin(authUserInfo, sendMsgStr, wsuURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    return respXml;

    }

    /**
     * Requests the device list for scId. It returns null for an empty reply or a printed
     * exception, and a user name without '@' throws before any request is made.
     */
    public static String getDevList(String userName,String passWord,String scId,String wsuURL){
        String sendMsgStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><MESSAGE Version=\"1.0\"><CV_HEADER MsgSeq=\"12345678\" MsgType=\"MSG_GET_VCU_LIST_REQ\"></CV_HEADER><USER_PROFILE StampTime=\"20120922193025089\" SCType=\"1\" GetProfileFlag=\"1\" ScId=\""
                + escapeXml(scId) + "\"></USER_PROFILE></MESSAGE>";
        // 调用WSU接口
        UserInfo authUserInfo = new UserInfo();
        String[] logins = userName.split("@");
        authUserInfo.setLoginName(logins[0]);
        authUserInfo.setLoginDomain(logins[1]);
        authUserInfo.setPassword(DASASEEncryptUtil.encrypt(passWord));
        String respXml =null;

        try {
            respXml = WsuCall.sendMsgToWsu(authUserInfo, sendMsgStr, wsuURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    return respXml;
    }

    /**
     * Requests a live stream address for one camera with StreamType 1 and also prints the reply to
     * standard output.
     */
    public static String getDevRtsp(String camareID,String userName,String passWord,String wsuURL){
        String sendMsgStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><MESSAGE Version=\"1.0\"><CV_HEADER MsgSeq=\"1\" MsgType=\"MSG_VCU_LIVE_REQ\"></CV_HEADER><CHANNEL TranscodingFlag=\"false\" StreamID=\"1\" CameraId=\""+escapeXml(camareID)+"\" StreamType=\"1\" UrlType=\"1\" AgentFlag=\"1\" ></CHANNEL></MESSAGE>";

        UserInfo authUserInfo = new UserInfo();
        String[] logins = userName.split("@");
        authUserInfo.setLoginName(logins[0]);
        authUserInfo.setLoginDomain(logins[1]);
        authUserInfo.setPassword(DASASEEncryptUtil.encrypt(passWord));
        // 调用WSU接口

        String respXml = null;
        try {
            respXml = WsuCall.sendMsgToWsu(authUserInfo, sendMsgStr, wsuURL);
            System.out.println(respXml);
        } catch (Exception e) {
            e.printStackTrace();
        }
    return respXml;
    }

    /**
     * Sends the same message type as getDevRtsp, differing only in StreamType=2, and likewise
     * prints the reply.
     */
    public static String getPuRecordList(String camareID,String userName,String passWord,String wsuURL){

         String sendMsgStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><MESSAGE Version=\"1.0\"><CV_HEADER MsgSeq=\"1\" MsgType=\"MSG_VCU_LIVE_REQ\"></CV_HEADER><CHANNEL TranscodingFlag=\"false\" StreamID=\"1\" CameraId=\""+escapeXml(camareID)+"\" StreamType=\"2\" UrlType=\"1\" AgentFlag=\"1\" ></CHANNEL></MESSAGE>";
        UserInfo authUserInfo = new UserInfo();
        String[] logins = userName.split("@");
        authUserInfo.setLoginName(logins[0]);
        authUserInfo.setLoginDomain(logins[1]);
        authUserInfo.setPassword(DASASEEncryptUtil.encrypt(passWord));
        // 调用WSU接口

        String respXml = null;
        try {
            respXml = WsuCall.sendMsgToWsu(authUserInfo, sendMsgStr, wsuURL);
            System.out.println(respXml);
        } catch (Exception e) {
            e.printStackTrace();
        }
    return respXml;
    }

    /**
     * Requests a playback URL for one recording of a camera; beginTime and endTime are passed
     * through as given, after escaping.
     */
    public static String getRecordPlayUrl(String camareID,String contentId,String userName,String passWord,String beginTime,String endTime,String wsuURL){
        // Split before the message is built because the message uses the login name as ScId. As in
        // the other methods, a name without '@' throws before the try.
        String[] logins = userName.split("@");

          String sendMsgStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"
                + "<MESSAGE Version=\"1.0\"><CV_HEADER MsgSeq=\"1\" MsgType=\"MSG_GET_RECORD_URL_REQ\"></CV_HEADER>"
                + "<VOD_TYPE>vod</VOD_TYPE>"
                + "<SC_INFO ScId=\""
                + escapeXml(logins[0])
                + "\" StreamID=\"1\" UrlType=\"1\" TranscodingFlag=\"false\"/>"
                + "<RECORD_INFO ContentId=\""+escapeXml(contentId)+"\" CameraId=\""+escapeXml(camareID)+"\" BeginTime=\""+escapeXml(beginTime)+"\" EndTime=\""+escapeXml(endTime)+"\"></RECORD_INFO>"
                + "</MESSAGE>";


        UserInfo authUserInfo = new UserInfo();
        authUserInfo.setLoginName(logins[0]);
        authUserInfo.setLoginDomain(logins[1]);
        authUserInfo.setPassword(DASASEEncryptUtil.encrypt(passWord));
        // 调用WSU接口

        String respXml = null;
        try {
            respXml = WsuCall.sendMsgToWsu(authUserInfo, sendMsgStr, wsuURL);
            System.out.println(respXml);
        } catch (Exception e) {
            e.printStackTrace();
        }
    return respXml;
    }
}
