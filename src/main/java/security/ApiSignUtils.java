package security;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs an SDK request: "appId|apiName" encrypted with AES (ECB, PKCS5 padding) under the MD5 of
 * the app key, as lower-case hex. The server decrypts it with the key it holds for the app id.
 */
public class ApiSignUtils {

    public static String sign(String appKey, String appId, String apiName) throws NoSuchPaddingException,
            IllegalBlockSizeException, NoSuchAlgorithmException, BadPaddingException, InvalidKeyException {
        byte[] key = MessageDigest.getInstance("MD5").digest(appKey.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] signature = cipher.doFinal((appId + "|" + apiName).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : signature) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
