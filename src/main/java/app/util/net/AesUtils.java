/*
 * Encrypts or decrypts bytes with AES in CBC mode with PKCS5 padding, using a fixed IV and a key
 * taken from a string's bytes; ciphertext is returned as lowercase hex.
 */
package app.util.net;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesUtils {
    public static final byte[] IV = "0000000000000000".getBytes();

    // Encrypting returns the ciphertext as hex, decrypting returns the plain text; any failure gives "".
    public static String crypt(boolean encrypt, byte[] data, String key) {
        // The key's bytes are used as they are, so there must be 16, 24 or 32 of them; any other
        // length makes init throw, and the method returns "".
        byte[] bytes = key.getBytes();
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IV);
            if (encrypt) {
                instance.init(1, secretKeySpec, ivParameterSpec);
            } else {
                // Decryption expects raw ciphertext bytes, so hex produced by encryption has to be
                // turned back into bytes first.
                instance.init(2, secretKeySpec, ivParameterSpec);
            }
            byte[] result = instance.doFinal(data);
            if (encrypt) {
                return toHex(result);
            }
            return new String(result);
        } catch (Exception e) {
            return "";
        }
    }

    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Masking with 255 gives a value from 0 to 255: byte -1 becomes "ff", and byte 10
            // becomes "a", which is padded to "0a".
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
        }
        return sb.toString();
    }
}
