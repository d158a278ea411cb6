/*
 * Checks the Digest pieces without a server: DigestUtil's hash, WsuCall's nonce parsing, and the
 * headers that WsuCall's request builders set.
 */
package io.evdazo.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WsuCallTest {

    @Test
    public void digestMatchesRfc2617Example() {
        // Passes GET explicitly, since a null method would mean POST.
        assertEquals("6629fae49393a05397450978507c4ef1", DigestUtil.generateResponse("Mufasa",
                "testrealm@host.com", "dcd98b7102dd2f0e8b11d0f600bfb0c093", "/dir/index.html", "auth",
                "00000001", "0a4f113b", "Circle Of Life", "GET"));
    }

    @Test
    public void nonceIsFirstItemNamedNonceOrEmpty() {
        assertEquals("abc", WsuCall.getNonceFromAuthHeadValue("Digest realm=d,nonce=abc,qop=auth"));
        // An item named cnonce that comes first is taken, so the match is not on the exact name.
        assertEquals("c1", WsuCall.getNonceFromAuthHeadValue("Digest realm=d,cnonce=c1,nonce=abc"));
        // No nonce item gives an empty string, not null.
        assertEquals("", WsuCall.getNonceFromAuthHeadValue("Digest realm=d,qop=auth"));
    }

    @Test
    public void buildMethodAuthSignsAsBuildMethod() {
        UserInfo user = new UserInfo();
        user.setLoginName("demo_user");
        user.setLoginDomain("demo.domain");
        // Stored encrypted but signed as secret below, so the builders decrypt with this process's
        // key.
        user.setPassword(DASASEEncryptUtil.encrypt("secret"));
        String url = "http://127.0.0.1:1/nvswsu/httpAction";
        // Values are unquoted, realm is the login domain, cnonce and nc are both 00000001, and the
        // response is hashed with POST.
        String expected = "Digest username=demo_user@demo.domain,realm=demo.domain,nonce=n1,uri=" + url
                + ",response=" + DigestUtil.generateResponse("demo_user@demo.domain", "demo.domain", "n1", url,
                "auth", "00000001", "00000001", "secret", "POST")
                + ",cnonce=00000001,opaque=5ccc069c403ebaf9f0171e9517f40e41,qop=auth,nc=00000001";
        assertEquals(expected, WsuCall.buildMethod(user, "n1", url).getRequestHeader("Authorization").getValue());
        assertEquals(expected, WsuCall.buildMethodAuth(user, "n1", url).getRequestHeader("Authorization").getValue());
        // Host is the host and port taken from the URL.
        assertEquals("127.0.0.1:1", WsuCall.buildMethod(user, "n1", url).getRequestHeader("Host").getValue());
    }
}
