/*
 * Loads an RSA public key from PEM text and encrypts byte arrays with it. loadPublicKey drops the
 * armor lines and Base64-decodes the rest into an X.509 key, which encrypt then uses.
 */
package com.quarinex.velbero.util;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with a public key read from a PEM file (such as assets/rsa_public_key.pem).
 */
public class RsaUtils {

    /**
     * PKCS#1 v1.5 padding limits input to the key size in bytes minus 11, for example 245 bytes
     * for a 2048-bit key; longer data makes doFinal throw.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Reads a "-----BEGIN PUBLIC KEY-----" PEM (X.509 SubjectPublicKeyInfo) and closes the stream.
     */
    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Drops the BEGIN and END armor lines so only the Base64 body is joined.
                if (!line.startsWith("-----")) {
                    sb.append(line.trim());
                }
            }
        } finally {
            reader.close();
        }
        byte[] keyBytes = Base64.decode(sb.toString(), Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    public static byte[] encrypt(byte[] data, PublicKey publicKey) throws Exception {
        // A new Cipher is made on each call, so calls share no cipher state.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
