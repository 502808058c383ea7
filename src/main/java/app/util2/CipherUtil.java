/*
 * Decrypts hex-encoded ciphertext with a key string. decryptHex converts the key to 16 bytes with
 * padKey and the hex to bytes with hexToBytes, then runs decryptBytes and builds a string from the
 * result. The cipher algorithm and transformation names are decrypted at run time, and any failure
 * makes decryptHex return null.
 */
package app.util2;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.tracking.StringDecryptor;

public class CipherUtil {
    /**
     * hex字符串转byte数组
     *
     * @param inHex 待转换的Hex字符串
     * @return 转换后的byte数组结果
     */
    public static byte[] hexToBytes(String inHex) {
        // Integer division drops a trailing odd character, so "abc" yields one byte; any non-hex
        // pair throws NumberFormatException.
        int len = inHex.length() / 2;
        byte[] result = new byte[len];
        for (int j = 0; j < len; j++) {
            int i = j * 2;
            result[j] = (byte) Integer.parseInt(inHex.substring(i, i + 2), 16);
        }
        return result;
    }

    /**
     * 补足秘钥
     *
     * @param sKey 秘钥
     * @return 处理后秘钥的字节数组
     * @throws Exception
     */
    public static byte[] padKey(byte[] sKey) throws Exception {
        byte[] encryKey = new byte[16];
        if (sKey == null) {
            throw new IllegalArgumentException(
                    StringDecryptor.decrypt(""));
        }
        if (sKey.length == 0) {
            throw new IllegalArgumentException(
                    StringDecryptor.decrypt(""));
        }
        // Keys are always fitted to exactly 16 bytes: a 5-byte key fills indices 0 to 4 and gets
        // zero bytes for 5 to 15, and a 20-byte key keeps only its first 16 bytes.
        if (sKey.length < 16) {
            for (int i = 0; i < 16; i++) {
                if (i < sKey.length) {
                    encryKey[i] = sKey[i];
                } else {
                    encryKey[i] = 0;
                }
            }
        } else {
            System.arraycopy(sKey, 0, encryKey, 0, 16);
        }
        return encryKey;
    }

    /**
     * 解密
     *
     * @param sKey         秘钥
     * @param byteContent  待解密的内容
     * @return 解密后的结果
     * @throws Exception
     */
    public static byte[] decryptBytes(byte[] sKey, byte[] byteContent) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(sKey, StringDecryptor.decrypt(""));
        Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(""));
        // 初始向量长度等于块大小
        byte[] iv = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
        return cipher.doFinal(byteContent);
    }


    /**
     * 解密,最终返回解密后的字符串
     *
     * @param key        秘钥
     * @param content    待解密的密文(hex字符串)
     * @return           解密后的结果
     */
    public static String decryptHex(String key,String content) {
        try{
            // 补足秘钥
            byte[] paddkey = CipherUtil.padKey(key.getBytes());
            byte[] decryptbytes = CipherUtil.decryptBytes(paddkey, CipherUtil.hexToBytes(content));
            // The plaintext is also decoded with the platform default charset.
            return new String(decryptbytes);
        } catch (Exception ex) {
            // A failure from padding, hex parsing or decryption is printed to standard output, and
            // null is returned in place of a result.
            System.out.println(StringDecryptor.decrypt("") + ex);
            return null;
        }
    }

}
