/*
 * Collects string key-value pairs for one backend call in a TreeMap, so both iteration and the
 * signed text follow key order, not insertion order. DataModel.execute posts this same map as a
 * form.
 */
package com.hdy.commom_ad.TTUtil.Http.base;

import com.hdy.commom_ad.TTUtil.AdConfig;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * A backend request's keys, in key order, and the signatures over them: the MD5 of
 * "k1=v1&k2=v2..." (getSign), or of that text followed by "&key=" and the app's key
 * (getSignWithKey).
 */
public class BaseReq {
    /**
     * TreeMap sorts entries by key. Setting a key twice keeps only the last value, and a null key
     * throws.
     */
    private final Map<String, String> keys = new TreeMap<>();

    public void setKey(String key, String value) {
        keys.put(key, value);
    }

    public Map<String, String> getKeys() {
        return keys;
    }

    public String getString() {
        return keys.toString();
    }

    public String getSign() {
        return md5(joined());
    }

    public String getSignWithKey() {
        return md5(joined() + "&key=" + AdConfig.app_appkey);
    }

    private String joined() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> key : keys.entrySet()) {
            // Example: setting b=2 and then a=1 joins as "a=1&b=2". The "&" is left out only
            // before the first pair, and an empty map gives "".
            text.append(text.length() == 0 ? "" : "&").append(key.getKey()).append('=').append(key.getValue());
        }
        return text.toString();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and %032x pads with leading zeros,
            // so the hex text is always 32 characters long.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
