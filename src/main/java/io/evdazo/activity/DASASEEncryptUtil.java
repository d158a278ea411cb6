/*
 * Encrypts text with AES in ECB mode and PKCS5 padding under one 128-bit key held in a static
 * field, and carries the ciphertext as Base64 text so it fits in a String. Both public methods go
 * through crypt, which wraps every GeneralSecurityException as IllegalStateException.
 */
package io.evdazo.activity;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Keeps a password AES-encrypted, as Base64 text, between WsuUtil and WsuCall. The key is made
 * anew in each process, so decrypt reverses what encrypt gave in the same process.
 */
public class DASASEEncryptUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Built once when the class initializes; if AES is missing, the IllegalStateException from
     * newKey surfaces as ExceptionInInitializerError on first use.
     */
    private static final SecretKey KEY = newKey();

    /**
     * Padding rounds up to whole 16-byte blocks: "secret", 6 bytes, gives one block, which is 24
     * Base64 characters.
     */
    public static String encrypt(String plainText) {
        byte[] cipherBytes = crypt(Cipher.ENCRYPT_MODE, plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(cipherBytes);
    }

    /**
     * Decoded input whose length is not a multiple of 16 bytes makes doFinal throw, and crypt
     * wraps that.
     */
    public static String decrypt(String cipherText) {
        byte[] plainBytes = crypt(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(cipherText));
        return new String(plainBytes, StandardCharsets.UTF_8);
    }

    private static byte[] crypt(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, KEY);
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKey newKey() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            return generator.generateKey();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
