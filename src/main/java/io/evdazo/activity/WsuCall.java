/*
 * Sends XML request messages to a remote HTTP service that uses digest-style authorization, in two
 * rounds per message. authToWsu first posts the message signed with a fixed placeholder nonce. A
 * 401 reply yields the server's nonce from the WWW-Authenticate header, and sendBusnMsgToWsu then
 * posts the same message again, signed with that nonce. sendMsgToServer chooses between these
 * outcomes, and sendMsgToWsu and sendMsgToWsuLogin wrap it with logging, differing only in how a
 * blank reply is reported. Each request builds a fresh HttpClient and PostMethod through
 * buildMethod, so nothing is kept between calls.
 */
package io.evdazo.activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WsuCall {
    /**
     * Sentinel result meaning the exchange failed. It is returned in place of XML when the first
     * request threw or gave no nonce, and by sendMsgToWsuLogin for a blank reply; sendMsgToServer
     * and sendMsgToWsuLogin test for it with equals.
     */
    public static final String CONNTION_EXCEPTION="1006";

    private static final Log LOG = LogFactory.getLog(WsuUtil.class);

    public static final String INFO_SPLITE = "/5";

    private static final String DEFAULT_CNONCE = "00000001";

    /**
     * Nonce placed in the first request's Authorization header, before the server has supplied
     * one; the server's nonce is used only in the second request.
     */
    public static final String DEFAULT_NONCE = "4a568c428a037e2f849526a7dc65ef25";

    private static final String DEFAULT_OPAQUE = "5ccc069c403ebaf9f0171e9517f40e41";

    public static final String REQUEST_HEADER_AUTHORIZATION_KEY_RESP_401 = "WWW-Authenticate";

    private static final String REQUEST_HEADER_AUTHORIZATION_KEY = "Authorization";

    private static final String REQUEST_HEADER_HOST_KEY = "Host";

    private static final String REQUEST_HEADER_USER_AGENT_KEY = "User-Agent";

    private static final String REQUEST_HEADER_DATE_KEY = "Date";

    private static final String REQUEST_HEADER_CONNECTION_KEY = "Connection";

    private static final String REQUEST_HEADER_CONTENT_TYPE_KEY = "Content-Type";

    /**
     * Nonce count sent with DEFAULT_CNONCE in every Authorization header; neither value changes
     * between requests.
     */
    private static String DEFAULT_NC = "00000001";

    private static final String AUTHORIZATION_QOP_VALUE = "auth";

    /**
     * POST whose request charset is always UTF-8, so a String body given to setRequestBody is
     * encoded as UTF-8.
     */
    public static class UTF8PostMethod extends PostMethod {

        public UTF8PostMethod(String uri) {
            super(uri);
        }

        @Override
        public String getRequestCharSet() {
            return "UTF-8";
        }
    }

    /**
     * Returns the reply text, or null when the reply is null or only whitespace. The sentinel 1006
     * from sendMsgToServer is not blank, so it is returned as is. Exceptions are logged and
     * rethrown.
     */
    public static String sendMsgToWsu(UserInfo authUserInfo, String sendMsgStr, String wsuURL) throws Exception {

        if (LOG.isInfoEnabled()) {
            LOG.info("Enter ServiceUtil.sendMsgToWsu()");
        }

        if (LOG.isDebugEnabled()) {
            StringBuffer msgBuf = new StringBuffer();
            msgBuf.append("Params: loginUserInfo=[").append(authUserInfo).append("]");
            msgBuf.append(" sendMsgStr=[").append(sendMsgStr).append("]");
            LOG.debug(msgBuf);
        }

        String rspXml = null;

        try {
            LOG.info("send the request message:[" + sendMsgStr + "]");

            String returnXml = sendMsgToServer(sendMsgStr, authUserInfo, wsuURL);

            if (!isNull(returnXml)) {
                LOG.info("sendMsgToWsu:oper with wsu success," + sendMsgStr + "the response xml is ["
                                        + returnXml + "]");
                rspXml = returnXml;
            } else {
                LOG.error("sendMsgToWsu:oper with wsu fail,the send message is:[" + returnXml + "],but the response xml is null");
            }
        } catch (Exception e) {
            LOG.error("Occur an Exception when send http message to wsu", e);
            throw e;
        } finally {
            if (LOG.isDebugEnabled()) {
                StringBuffer sb = new StringBuffer();
                sb.append("Return: rspXml=[").append(rspXml + "] ").toString();
                LOG.debug(sb.toString());
            }
            if (LOG.isInfoEnabled()) {
                LOG.info("Exit ServiceUtil.sendMsgToWsu()");
            }
        }

        return rspXml;
    }

    /**
     * Same flow as sendMsgToWsu, but a null, blank or 1006 reply comes back as 1006 rather than
     * null, so the caller has one failure value to test for.
     */
    public static String sendMsgToWsuLogin(UserInfo authUserInfo, String sendMsgStr, String wsuURL) throws Exception {

        if (LOG.isInfoEnabled()) {
            LOG.info("Enter ServiceUtil.sendMsgToWsu()");
        }

        if (LOG.isDebugEnabled()) {
            StringBuffer msgBuf = new StringBuffer();
            msgBuf.append("Params: loginUserInfo=[").append(authUserInfo).append("]");
            msgBuf.append(" sendMsgStr=[").append(sendMsgStr).append("]");
            LOG.debug(msgBuf);
        }

        String returnXml = null;

        try {
            LOG.info("send the request message:[" + sendMsgStr + "]");

            returnXml = sendMsgToServer(sendMsgStr, authUserInfo, wsuURL);

            if ((isNull(returnXml))||CONNTION_EXCEPTION.equals(returnXml)) {
                LOG.error("sendMsgToWsu:oper with wsu fail,the send message is:[" + returnXml + "],but the response xml is null");
                returnXml = CONNTION_EXCEPTION;
            } else {
                LOG.info("sendMsgToWsu:oper with wsu success," + sendMsgStr + "the response xml is ["
                                        + returnXml + "]");
            }
        } catch (Exception e) {
            LOG.error("Occur an Exception when send http message to wsu", e);
            throw e;
        } finally {
            if (LOG.isDebugEnabled()) {
                StringBuffer sb = new StringBuffer();
                sb.append("Return: responseInfo=[").append(returnXml).append("]");
                LOG.debug(sb.toString());
            }
            if (LOG.isInfoEnabled()) {
                LOG.info("Exit ServiceUtil.sendMsgToWsu()");
            }
        }

        return returnXml;
    }

    /**
     * A 200 to the first request means no challenge was issued, and authToWsu stored that response
     * body in the nonce field, so it is returned directly. A blank nonce or 1006 means the first
     * request failed, giving 1006. Otherwise the nonce is treated as the server's challenge, e.g.
     * a 401 carrying nonce ab leads to a second send signed with ab.
     */
    public static String sendMsgToServer(String sendMsgXml, UserInfo authUserInfo, String wsuURL) throws Exception {
        String returnXml = null;
        try{
        AuthInfo authInfo = authToWsu(sendMsgXml, authUserInfo, wsuURL);
        if ("200".equals(authInfo.getStatusCode())) {
                returnXml = authInfo.getNonce();
            } else if (isNull(authInfo.getNonce())||CONNTION_EXCEPTION.equals(authInfo.getNonce())) {
                returnXml = CONNTION_EXCEPTION;
        } else {
            returnXml = sendBusnMsgToWsu(sendMsgXml, authUserInfo, authInfo.getNonce(), wsuURL);
        }
        return returnXml;
        }catch(Exception e){
          throw e;
        }
    }

    /**
     * Second round: returns the response body whatever the status, which only decides whether the
     * reply is logged as info or error. Any exception is logged and swallowed, leaving the result
     * null.
     */
    private static String sendBusnMsgToWsu(String sendMsgXml, UserInfo authUserInfo, String nonce, String wsuURL) {
        String resultXml = null;
        HttpClient httpClient = null;
        PostMethod method = null;
        try {
            httpClient = new HttpClient();
            method = buildMethod(authUserInfo, nonce, wsuURL);
            method.setRequestBody(sendMsgXml);
            int resultCode = httpClient.executeMethod(method);
            resultXml = method.getResponseBodyAsString();
            if (200 == resultCode) {
                LOG.info("receive the response status:[" + resultCode + "], xmlMessage:[" + resultXml + "]");
            } else {
                LOG.error("receive the response status:[" + resultCode + "], xmlMessage:[" + resultXml + "]");
            }

        } catch (Exception e) {
            LOG.error("Occur an Exception when authToWsu to wsu", e);
         } finally {
            if (method != null) {
                // Runs on every path; by then the body, if any, has already been read into a
                // String.
                method.releaseConnection();
            }
        }
        return resultXml;
    }

    /**
     * First round: records the status code. On 401 the nonce comes from the WWW-Authenticate
     * header. On 200 the nonce field holds the response body instead, which sendMsgToServer relies
     * on. Any other status stores only the code.
     */
    private static AuthInfo authToWsu(String sendMsgXml, UserInfo authUserInfo, String wsuURL) {
        HttpClient httpClient = null;
        AuthInfo authInfo = new AuthInfo();
        PostMethod method = null;
        try {
            httpClient = new HttpClient();
            method = buildMethod(authUserInfo, DEFAULT_NONCE, wsuURL);
            method.setRequestBody(sendMsgXml);
            int statusCode = httpClient.executeMethod(method);
            authInfo.setStatusCode(String.valueOf(statusCode));
            if (401 == statusCode) {
                Header header = method.getResponseHeader(REQUEST_HEADER_AUTHORIZATION_KEY_RESP_401);
                String authHeadValue = header.getValue();
                String nonce = getNonceFromAuthHeadValue(authHeadValue);
                authInfo.setNonce(nonce);
                LOG.info("auth to wsu success,the return statusCode is [" + statusCode + "],the nonce is:["
                                        + nonce + "]");
            } else if (200==statusCode){
                String resultXml = method.getResponseBodyAsString(); // 得到返回的字符
                authInfo.setNonce(resultXml);
            }else {
                LOG.error("auth to wsu fail,the return statusCode is [" + statusCode + "]");
            }

        } catch (Exception e) {
            LOG.error("Occur an Exception when authToWsu to wsu", e);
            // Tells sendMsgToServer to return 1006 without a second request; the status code is
            // set only if executeMethod returned before the exception.
            authInfo.setNonce(CONNTION_EXCEPTION);
        } finally {
            if (method != null) {
                method.releaseConnection();
            }
        }
        return authInfo;
    }

    /**
     * Returns the value of the first comma-separated item whose name contains nonce, or an empty
     * string if none does. Spaces and quotes are kept, and only the piece between the first and
     * second '=' is used. Example: Digest realm=d, nonce="ab", qop=auth gives "ab" with its
     * quotes. An item without '=' throws ArrayIndexOutOfBoundsException.
     */
    public static String getNonceFromAuthHeadValue(String authHeadValue) {
        String nonce = "";
        String[] authHeaderArr = authHeadValue.split(",");
        for (int i = 0; i < authHeaderArr.length; i++) {
            String[] authSubArr = authHeaderArr[i].split("=");
            String authSubName = authSubArr[0];
            String authSubValue = authSubArr[1];
            // Substring test, so a name such as cnonce also matches if it comes first.
            if (-1 < authSubName.indexOf("nonce")) {
                nonce = authSubValue;
                break;
            }
        }
        return nonce;
    }

    /**
     * Creates a UTF-8 POST to wsuUrl with an Authorization header and the fixed headers from
     * buildRequestHeaderValue. Login name u and domain d give username u@d and realm d. The stored
     * password is decrypted here, matching WsuUtil, which stores it with
     * DASASEEncryptUtil.encrypt.
     */
    public static PostMethod buildMethod(UserInfo authUserInfo, String nonce, String wsuUrl) {
        PostMethod method = new UTF8PostMethod(wsuUrl);

        // 构造Authrization的值
        String username = authUserInfo.getLoginName() + "@" + authUserInfo.getLoginDomain();
        String realm = authUserInfo.getLoginDomain();
        String password = DASASEEncryptUtil.decrypt(authUserInfo.getPassword());
        // The digest response uses the same username, realm, nonce, URI, qop, nc and cnonce that
        // are appended to the header below, so any change must be made in both places.
        String response = DigestUtil.generateResponse(username, realm, nonce, wsuUrl, AUTHORIZATION_QOP_VALUE,
                                DEFAULT_NC, DEFAULT_CNONCE, password, null);
        StringBuffer authorization = new StringBuffer();
        authorization.append("Digest ");
        authorization.append("username=").append(username).append(",");
        authorization.append("realm=").append(realm).append(",");
        authorization.append("nonce=").append(nonce).append(",");
        authorization.append("uri=").append(wsuUrl).append(",");
        authorization.append("response=").append(response).append(",");
        authorization.append("cnonce=").append(DEFAULT_CNONCE).append(",");
        authorization.append("opaque=").append(DEFAULT_OPAQUE).append(",");
        authorization.append("qop=").append(AUTHORIZATION_QOP_VALUE).append(",");
        authorization.append("nc=").append(DEFAULT_NC);
        String requestHeaderAuthorizationValue = authorization.toString();
        method.addRequestHeader(REQUEST_HEADER_AUTHORIZATION_KEY, requestHeaderAuthorizationValue);
        // 构造HTTP头数据
        buildRequestHeaderValue(method, wsuUrl);
        return method;
    }

    /**
     * Builds the same request as buildMethod, header for header.
     */
    public static PostMethod buildMethodAuth(UserInfo authUserInfo, String nonce, String wsuUrl) {
        PostMethod method = new UTF8PostMethod(wsuUrl);

        // 构造Authrization的值
        String username = authUserInfo.getLoginName() + "@" + authUserInfo.getLoginDomain();
        String realm = authUserInfo.getLoginDomain();
        String password = DASASEEncryptUtil.decrypt(authUserInfo.getPassword());
        String response = DigestUtil.generateResponse(username, realm, nonce, wsuUrl, AUTHORIZATION_QOP_VALUE,
                                DEFAULT_NC, DEFAULT_CNONCE, password, null);
        StringBuffer authorization = new StringBuffer();
        authorization.append("Digest ");
        authorization.append("username=").append(username).append(",");
        authorization.append("realm=").append(realm).append(",");
        authorization.append("nonce=").append(nonce).append(",");
        authorization.append("uri=").append(wsuUrl).append(",");
        authorization.append("response=").append(response).append(",");
        authorization.append("cnonce=").append(DEFAULT_CNONCE).append(",");
        authorization.append("opaque=").append(DEFAULT_OPAQUE).append(",");
        authorization.append("qop=").append(AUTHORIZATION_QOP_VALUE).append(",");
        authorization.append("nc=").append(DEFAULT_NC);
        String requestHeaderAuthorizationValue = authorization.toString();
        method.addRequestHeader(REQUEST_HEADER_AUTHORIZATION_KEY, requestHeaderAuthorizationValue);
        // 构造HTTP头数据
        buildRequestHeaderValue(method, wsuUrl);
        return method;
    }

    private static void buildRequestHeaderValue(PostMethod method, String wsuUrl) {
        String requestHeaderHostValue = wsuUrl.split("/")[2];
        String requestHeaderUserAgentValue = "Huawei SGW/V100R002C20";
        // Current time in GMT with US English day and month names; no space follows the comma, and
        // GMT is appended after formatting.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE,dd MMM yyyy HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String requestHeaderDateValue = dateFormat.format(new Date()) + " GMT";
        String requestHeaderConnectionValue = "close";
        String requestHeaderContentTypeValue = "text/html;charset=utf-8";
        method.addRequestHeader(REQUEST_HEADER_HOST_KEY, requestHeaderHostValue);
        method.addRequestHeader(REQUEST_HEADER_USER_AGENT_KEY, requestHeaderUserAgentValue);
        method.addRequestHeader(REQUEST_HEADER_DATE_KEY, requestHeaderDateValue);
        method.addRequestHeader(REQUEST_HEADER_CONNECTION_KEY, requestHeaderConnectionValue);
        method.addRequestHeader(REQUEST_HEADER_CONTENT_TYPE_KEY, requestHeaderContentTypeValue);
    }

    /**
     * True for null, empty or whitespace-only text, so a reply made only of spaces counts as no
     * reply.
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0;
    }

}
