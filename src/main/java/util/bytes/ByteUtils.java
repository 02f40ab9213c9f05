package util.bytes;

public class ByteUtils {

    /**
     * 把short变成byte[]小字节序（低位在前）
     */
    public static byte[] toBytes(short value){
        // Little-endian: 0x1234 becomes {0x34, 0x12}; only the low 16 bits are written.
        int temp = value;
        byte[] b = new byte[2];
        for (int i = 0; i < b.length; i++) {
            b[i] = new Integer(temp & 0xff).byteValue();
            temp = temp >> 8; // 向右移8位
        }
        return b;
    }

    /**
     * byte[]转short小字节序（低位在前）
     */
    public static short toShort(byte[] b){
        // Needs b.length >= 2; masking keeps {0xFF, 0x00} at 255 rather than -1.
        short i0 = (short) (b[0] & 0xff);
        short i1 = (short) (b[1] & 0xff);
        i1 <<= 8;
        return (short) (i0 | i1);
    }

}
