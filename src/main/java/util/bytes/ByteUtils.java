/*
 * Converts between a short and a two-byte little-endian array, low byte first.
 */
package util.bytes;

public class ByteUtils {

    /**
     * 把short变成byte[]小字节序（低位在前）
     */
    public static byte[] toBytes(short value){
        int temp = value;
        byte[] bytes = new byte[2];
        for (int i = 0; i < bytes.length; i++) {
            // Each step keeps the lowest 8 bits: 0x1234 yields {0x34, 0x12}, and -2 yields {0xFE,
            // 0xFF} because >> keeps the sign.
            bytes[i] = new Integer(temp & 0xff).byteValue();
            temp = temp >> 8; // 向右移8位
        }
        return bytes;
    }

    /**
     * byte[]转short小字节序（低位在前）
     */
    public static short toShort(byte[] bytes){
        // Needs bytes.length >= 2; masking keeps {0xFF, 0x00} at 255 rather than -1.
        short low = (short) (bytes[0] & 0xff);
        short high = (short) (bytes[1] & 0xff);
        // The compound shift narrows back to short: {0xFE, 0xFF} gives high -256 and low 254, and
        // -256 | 254 is -2.
        high <<= 8;
        return (short) (low | high);
    }

}
