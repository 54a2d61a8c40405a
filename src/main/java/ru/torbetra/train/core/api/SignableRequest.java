/*
 * A request that carries a signature of its parameters. A subclass calls sign() once all its
 * fields are set; the signature is the MD5 hex digest of the parameters that the subclass joins.
 */
package ru.torbetra.train.core.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class SignableRequest {

    private String sign;

    protected abstract String getConcatenatedParametersForSigning();

    protected void sign() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(getConcatenatedParametersForSigning().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            sign = hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getSign() {
        return sign;
    }
}
