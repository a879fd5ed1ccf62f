package com.ralretro.common.utils;

import java.security.AlgorithmParameters;
import java.security.Security;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AesPkcs7Utils {

  /**
   * AES/CBC/PKCS7Padding with BouncyCastle (BC). Registers the provider with
   * Security.addProvider(new BouncyCastleProvider()) before decrypting.
   *
   * @param content Ciphertext to be decrypted, Base64 encoded
   * @param key Symmetric key as a plain string
   * @param initialVector Initialization vector as a plain string
   * @return the plain-text
   * @throws Exception general exception
   */

  public static String decryptPlainKeyIv(String content, String key, String initialVector)
      throws Exception {
    Base64.Encoder encoder = Base64.getEncoder();
    // The key and IV are encoded to Base64 only so decryptBase64 can decode them back to the same
    // bytes. getBytes uses the platform default charset. The key must come to 16, 24 or 32 bytes
    // and the IV to 16, so "0123456789abcdef" gives AES-128.
    String keyBase64 = encoder.encodeToString(key.getBytes());
    String ivBase64 = encoder.encodeToString(initialVector.getBytes());
    // Registering again is harmless, because addProvider returns -1 and adds nothing when a
    // provider of that name is already installed.
    Security.addProvider(new BouncyCastleProvider());
    return decryptBase64(content, keyBase64, ivBase64);
  }

  /**
   * AES/CBC/PKCS7Padding with the BouncyCastle (BC) provider.
   *
   * @param content Ciphertext to be decrypted, Base64 encoded
   * @param keyBase64 Symmetric key, Base64 encoded
   * @param ivBase64 Initialization vector, Base64 encoded
   * @return plain-text
   * @throws Exception general exception
   */

  public static String decryptBase64(String content, String keyBase64, String ivBase64)
      throws Exception {
    Base64.Decoder decoder = Base64.getDecoder();
    byte[] contentBytes = decoder.decode(content);
    byte[] keyBytes = decoder.decode(keyBase64);
    byte[] ivBytes = decoder.decode(ivBase64);
    // Looking up provider "BC" throws NoSuchProviderException unless BouncyCastle is already
    // registered. Only the PlainKeyIv methods register it, so call one of them first or register
    // it at startup.
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
    SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
    AlgorithmParameters params = AlgorithmParameters.getInstance("AES");
    params.init(new IvParameterSpec(ivBytes));
    cipher.init(Cipher.DECRYPT_MODE, keySpec, params);
    // A wrong key or corrupted input usually fails here with BadPaddingException.
    byte[] decryptBytes = cipher.doFinal(contentBytes);
    return new String(decryptBytes);
  }

  /**
   *  AES/CBC/PKCS7Padding with the BouncyCastle (BC) provider.
   *
   * @param content plain-text, Base64 encoded
   * @param keyBase64 Symmetric key, Base64 encoded
   * @param ivBase64 Initialization vector, Base64 encoded
   * @return cipher-text, Base64 encoded
   * @throws Exception     general exception
   */
  public static String encryptBase64(String content, String keyBase64, String ivBase64)
      throws Exception {
    Base64.Decoder decoder = Base64.getDecoder();
    byte[] contentBytes = decoder.decode(content);
    byte[] keyBytes = decoder.decode(keyBase64);
    byte[] ivBytes = decoder.decode(ivBase64);
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
    SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
    AlgorithmParameters params = AlgorithmParameters.getInstance("AES");
    params.init(new IvParameterSpec(ivBytes));
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, params);
    byte[] encryptBytes = cipher.doFinal(contentBytes);
    return Base64.getEncoder().encodeToString(encryptBytes);
  }

    /**
     * Encrypts plain text with a plain-string key and IV; registers the BouncyCastle provider
     * and returns the Base64 encoded cipher-text.
     */
    public static String encryptPlainKeyIv(String content, String key, String initialVector) throws Exception {
        Base64.Encoder encoder = Base64.getEncoder();
        // Base64 round trip only; encryptBase64 decodes this back to the raw bytes.
        String contentBase64 = encoder.encodeToString(content.getBytes());
        String keyBase64 = encoder.encodeToString(key.getBytes());
        String ivBase64 = encoder.encodeToString(initialVector.getBytes());
        Security.addProvider(new BouncyCastleProvider());
        return encryptBase64(contentBase64, keyBase64, ivBase64);
    }
}
