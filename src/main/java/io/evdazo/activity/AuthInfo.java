/*
 * Holds a nonce string and a status code string, each read and written through its own getter and
 * setter.
 */
package io.evdazo.activity;

public class AuthInfo {
	
	private String nonce;
	private String statusCode;
	public String getNonce() {
		return nonce;
	}
	public void setNonce(String nonce) {
		this.nonce = nonce;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	
}
