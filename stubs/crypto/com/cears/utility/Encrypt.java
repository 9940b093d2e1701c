package com.cears.utility;

import com.google.gson.Gson;

import d.c.a.b_2;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's payload cipher library (no served package has it): AES over the UTF-8
 * text of a value, Base64 in the bean d.c.a.b_2. A String is taken as itself, anything else as its
 * Gson JSON. The key and IV are fixed, so the same value always gives the same payload (the app's
 * preferences are stored under enciphered keys). The app and stubs/server share it.
 */
public class Encrypt {

    // The one place for the key and the IV (AES-128, CBC).
    private static final byte[] KEY = "stub-payload-key".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "stub-payload-iv!".getBytes(StandardCharsets.UTF_8);

    private final Gson gson = new Gson();

    public b_2 encrypt(Object value) {
        String text = value instanceof String ? (String) value : gson.toJson(value);
        try {
            return new b_2(Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new CryptoException("Can't encrypt the payload", e);
        }
    }

    public String decrypt(b_2 payload) {
        if (payload == null || payload.payload == null) {
            throw new CryptoException("No payload", null);
        }
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(payload.payload)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoException("Can't decrypt the payload", e);
        }
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    /**
     * A payload that can't be made or read.
     */
    public static class CryptoException extends RuntimeException {

        public CryptoException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
