/*
 * Plain holder with no checks, so each field stays null until its setter runs.
 */
package io.evdazo.activity;

/**
 * The account a WSU request is signed with: loginName@loginDomain, and the password in the form
 * DASASEEncryptUtil.encrypt gives.
 */
public class UserInfo {

    private String loginName;

    /**
     * Used twice in signing, per WsuCallTest: after the @ in the Digest username and alone as the
     * realm.
     */
    private String loginDomain;

    private String password;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginDomain() {
        return loginDomain;
    }

    public void setLoginDomain(String loginDomain) {
        this.loginDomain = loginDomain;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
