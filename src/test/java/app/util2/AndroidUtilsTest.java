package app.util2;

import org.junit.Test;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.assertEquals;

public class AndroidUtilsTest {

    /** A text whose two-byte letters cross the 1024-byte chunks reads back whole. */
    @Test
    public void lettersAcrossChunksReadBackWhole() {
        StringBuilder text = new StringBuilder("a");
        for (int i = 0; i < 1500; i++) {
            text.append('é');
        }
        byte[] bytes = text.toString().getBytes();

        assertEquals(new String(bytes), AndroidUtils.readStream(new ByteArrayInputStream(bytes)));
    }
}
