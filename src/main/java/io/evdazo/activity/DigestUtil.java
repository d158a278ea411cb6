/*
 * Computes the hex digest that goes in the response field of a Digest Authorization header, by
 * chaining three md5Hex calls over colon-joined inputs.
 */
package io.evdazo.activity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * HTTP Digest (RFC 2617, MD5) response for the Authorization header that WsuCall builds.
 */
public class DigestUtil {

    /**
     * Returns MD5(HA1:nonce:nc:cnonce:qop:HA2) in lower-case hex, with HA1 = MD5(username:realm:password)
     * and HA2 = MD5(method:uri). A null method means POST, the one method WsuCall sends.
     */
    public static String generateResponse(String username, String realm, String nonce, String uri, String qop,
                                          String nc, String cnonce, String password, String method) {
        String ha1 = md5Hex(username + ":" + realm + ":" + password);
        String ha2 = md5Hex((method == null ? "POST" : method) + ":" + uri);
        // Fields are hashed raw and in this fixed order; WsuStandIn.authorized repeats the same
        // string, so any change to order or separators makes every check fail.
        return md5Hex(ha1 + ":" + nonce + ":" + nc + ":" + cnonce + ":" + qop + ":" + ha2);
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // %02x prints a byte as two unsigned hex digits, -1 as ff, so the 16 MD5 bytes
                // give 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
