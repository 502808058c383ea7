package app.util2;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

public class CipherUtilTest {

    /** A short key is padded with zeros to 16 bytes; a longer one keeps its first 16. */
    @Test
    public void theKeyIsPaddedOrCutTo16Bytes() throws Exception {
        assertArrayEquals("abc\0\0\0\0\0\0\0\0\0\0\0\0\0".getBytes(), CipherUtil.padKey("abc".getBytes()));
        assertArrayEquals("0123456789abcdef".getBytes(), CipherUtil.padKey("0123456789abcdefXYZ".getBytes()));
    }
}
