package com.alvavia.commonlib.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

/**
 * RSA with a public key given as hex modulus and hex exponent (no padding), so the same text
 * always gives the same hex cipher text.
 */
public class RsaUtitlsForStrKey {

    public static String encrypt(String text, String modulusHex, String exponentHex) {
        BigInteger modulus = new BigInteger(modulusHex, 16);
        BigInteger exponent = new BigInteger(exponentHex, 16);
        BigInteger message = new BigInteger(1, text.getBytes(StandardCharsets.UTF_8));
        return message.modPow(exponent, modulus).toString(16);
    }
}
