/*
 * Wraps RSA public-key encryption and private-key decryption over hex strings, and builds key
 * objects from Base64 strings. encrypt and dencrypt call EncryptUtils with a 1024-bit key size and
 * PKCS#1 padding. The two loaders decode X.509 public and PKCS#8 private key encodings through
 * KeyFactory. Caught failures are logged or printed and come back as "" or null rather than being
 * thrown.
 */
package com.alvavia.commonlib.utils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RSAUtils {

    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding"; // 加密填充方式
    // RSA公钥加密
    public static String encrypt(String data, byte[] publicKey){
        try {
            // The plaintext is encoded as UTF-8 and the ciphertext comes back as a hex string, the
            // form dencrypt takes.
            return EncryptUtils.encryptRSA2HexString(data.getBytes("UTF-8"), publicKey,1024, ECB_PKCS1_PADDING);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String dencrypt(String data, byte[] privateKey){
        try {
            byte[] enBytes = EncryptUtils.decryptHexStringRSA(data, privateKey,1024, ECB_PKCS1_PADDING);
            // The decrypted bytes become text through the platform default charset, not the UTF-8
            // that encrypt uses.
            return new String(enBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 取得公钥
    public static PublicKey loadPublicKey(String pubString) {
        try {
            byte[] bytes = EncodeUtils.base64Decode(pubString);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(bytes);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(x509KeySpec);
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e("无此算法");
        } catch (InvalidKeySpecException e) {
            LogUtils.e("公钥非法");
        } catch (NullPointerException e) {
            LogUtils.e("公钥数据为空");
        }
        // Null is returned after any of the three caught failures, so callers must check for it
        // before use.
        return null;
    }

    /**
     * 取得私钥
     */
    public static PrivateKey loadPrivateKey(String priString) {
        try {
            byte[] decodedKey = EncodeUtils.base64Decode(priString);
            PKCS8EncodedKeySpec pKCS8EncodedKeySpec = new PKCS8EncodedKeySpec(decodedKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePrivate(pKCS8EncodedKeySpec);
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e("无此算法");
        } catch (InvalidKeySpecException e) {
            LogUtils.e("私钥非法");
        } catch (NullPointerException e) {
            LogUtils.e("私钥数据为空");
        }
        return null;
    }

}
