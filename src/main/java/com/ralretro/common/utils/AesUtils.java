/*
 * Encrypts and decrypts with AES in CBC mode and PKCS7 padding through the BouncyCastle provider,
 * in two layers. The Raw methods take plain strings, Base64-encode the content, key and IV,
 * register the provider and then call the Base64 methods. The Base64 methods decode these values
 * back to bytes and run the cipher. Ciphertext always travels as Base64 text, and decrypted bytes
 * become a String in the platform default charset.
 */
package com.ralretro.common.utils;

import java.security.AlgorithmParameters;
import java.security.Security;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AesUtils {

    //解密明文
    public static String decryptRaw(String encryptContent, String secKey, String defaultIv) throws Exception {
        Base64.Encoder base64Encoder = Base64.getEncoder();
        // The key bytes come from the string in the default charset, so a 16-character ASCII key
        // gives 16 bytes and AES-128. AES takes only 16, 24 or 32 bytes, and CBC needs a 16-byte
        // IV.
        String secKeyBase64 = base64Encoder.encodeToString(secKey.getBytes());
        String defaultIvBase64 = base64Encoder.encodeToString(defaultIv.getBytes());
        // The Base64 methods ask for the provider named "BC", so it must be registered first.
        // Calling them without an earlier Raw call can throw NoSuchProviderException. Adding a
        // provider that is already installed has no effect.
        Security.addProvider(new BouncyCastleProvider());
        return decryptBase64(encryptContent, secKeyBase64, defaultIvBase64);
    }

    //解密Base64格式内容
    public static String decryptBase64(String encryptContent, String secKeyB64, String defaultIvB64) throws Exception {
        Base64.Decoder decoder = Base64.getDecoder();
        byte[] encryptedContent = decoder.decode(encryptContent);
        byte[] secKey = decoder.decode(secKeyB64);
        byte[] iv = decoder.decode(defaultIvB64);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");    //"算法/模式/补码方式"
        SecretKeySpec skeySpec = new SecretKeySpec(secKey, "AES");
        AlgorithmParameters params = AlgorithmParameters.getInstance("AES");
        params.init(new IvParameterSpec(iv));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, params);

        // doFinal removes the PKCS7 padding. It throws when the key, IV or ciphertext don't fit,
        // for example when the input length isn't a multiple of 16 bytes.
        byte[] decrypted = cipher.doFinal(encryptedContent);
        return new String(decrypted);
    }

    //加密Base64格式内容
    public static String encryptBase64(String rawContent, String secKeyB64, String defaultIvB64) throws Exception {
        Base64.Decoder decoder = Base64.getDecoder();
        // rawContent must be Base64 text; it is decoded to the bytes to encrypt, which is why
        // encryptRaw encodes the plain content first.
        byte[] rawContentBytes = decoder.decode(rawContent);
        byte[] secKey = decoder.decode(secKeyB64);
        byte[] iv = decoder.decode(defaultIvB64);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
        SecretKeySpec skeySpec = new SecretKeySpec(secKey, "AES");
        AlgorithmParameters params = AlgorithmParameters.getInstance("AES");
        params.init(new IvParameterSpec(iv));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, params);

        byte[] encrypted = cipher.doFinal(rawContentBytes);

        return Base64.getEncoder().encodeToString(encrypted);
    }

    //加密明文
    public static String encryptRaw(String content, String secKey, String defaultIv) throws Exception {
        Base64.Encoder base64Encoder = Base64.getEncoder();
        String contentBase64 = base64Encoder.encodeToString(content.getBytes());
        String secKeyBase64 = base64Encoder.encodeToString(secKey.getBytes());
        String defaultIvBase64 = base64Encoder.encodeToString(defaultIv.getBytes());
        Security.addProvider(new BouncyCastleProvider());
        return encryptBase64(contentBase64, secKeyBase64, defaultIvBase64);
    }

}
