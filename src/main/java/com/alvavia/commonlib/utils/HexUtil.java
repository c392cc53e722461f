/*
 * Converts between byte arrays, hex strings, ints and floats, and computes one-byte additive
 * checksums for a byte-level protocol. Every public method is static and keeps no state, so they
 * can be called in any order. Ints are big-endian: byteArray2Int and int2BytesArray are inverses.
 * Floats are little-endian: float2ByteArray and byteArray2Float are inverses. Hex strings use two
 * digits per byte, so hex2Bytes and bytes2HexString round-trip apart from letter case.
 */
package com.alvavia.commonlib.utils;

import java.util.ArrayList;
import java.util.List;

public class HexUtil {

    //字节数组倒序排列
    private byte[] dataValueRollback(byte[] bytes) {
        // Copies the bytes into a list from last to first, then unboxes them into a new array, so
        // {1,2,3} yields {3,2,1} and the input is left unchanged.
        List<Byte> byteList = new ArrayList<Byte>();
        for (int i = bytes.length - 1; i >= 0; i--) {
            byteList.add(bytes[i]);
        }
        byte[] data = new byte[byteList.size()];
        for (int i = 0; i <= data.length - 1; i++) {
            data[i] = byteList.get(i);
        }
        return data;
    }

    // 将前四个字节（大端序）转换为int
    public static int byteArray2Int(byte[] b) {
        // Each byte is masked with 0xFF before shifting so a negative byte does not sign-extend
        // over the higher bits; {0x00,0x00,0x01,0x02} gives 258. Needs at least four bytes, and
        // any extra bytes are ignored.
        int value = b[3] & 0xFF | (b[2] & 0xFF) << 8 | (b[1] & 0xFF) << 16;
        return (b[0] & 0xFF) << 24 | value;
    }

    /**
     * float 转 byte[] 小端序
     *
     * @param f
     * @return
     */
    public static byte[] float2ByteArray(float f) {
        //Convert float to IEEE 754 representation
        int intBits = Float.floatToIntBits(f);
        byte[] array = new byte[4];
        // Fills the array most significant byte first: for 1.0f the bits 0x3F800000 give
        // {3F,80,00,00}.
        for ( int i=0; i<array.length; i++ ) {
            array[i] = (byte)( intBits >> (24-8*i));
        }

        int c = array.length, i = 0 ;
        byte[] intArray = new byte[c];
        System.arraycopy(array, 0, intArray, 0, c);
        // Swaps index i with c-i-1 for the first half, reversing the copy to little-endian, so
        // 1.0f ends as {00,00,80,3F}, the layout byteArray2Float reads back.
        for (;i < c/2; ++i)
        {
            byte t = intArray[i];    //将前半部分保留位置
            int m = c - i - 1;
            intArray[i]=intArray[m];  //将后半部分给前半部分
            intArray[m]=t;  //将前半部分给后半部分
        }
        return intArray;
    }

    /**
     * @param arr 当前字节数组（小端序）
     * @param index 起始位置
     * @return float
     */
    public static float byteArray2Float(byte[] arr, int index) {
        // Reads four bytes from index, lowest first, so arr must hold index+3; {00,00,80,3F} at
        // index 0 gives 1.0f.
        return Float.intBitsToFloat(arr[index + 0] & 0xFF
                        | ((arr[index + 1] & 0xFF) << 8)
                        | ((arr[index + 2] & 0xFF) << 16)
                        | ((arr[index + 3] & 0xFF) << 24));
    }

    /**
     * @param b 校验位
     * @return 计算出的校验
     * 描述：校验
     */
    public static byte checkSum(byte[] b) {
        byte result = 0;
        for (byte bb : b) {
            // The compound assignment narrows back to byte on each step, so the sum wraps modulo
            // 256: 0x80 plus 0x80 yields 0.
            result += bb;
        }
        return result;
    }

    /**
     * @param b 校验位 16进制
     * @return 计算出的校验
     * 描述：校验
     */
    public static String checkSum(String b) {
        if (b != null && !b.equals("")) {

            //校验和
            int he = 0;
            // Reads two hex digits per step, so the string needs an even length of valid hex
            // digits; anything else throws.
            for (int i = 0; i < b.length(); i += 2) {
                //将Hex转换成为byte
                he = he + Integer.parseInt(b.substring(i, i + 2), 16);

            }
            // "FF01" sums to 256, which reduces to 0 and is padded to "00"; the digits come out
            // lowercase, unlike bytes2HexString.
            int hexint = he % 256;
            String jieguo = Integer.toHexString(hexint);
            if (jieguo.length() < 2) {
                jieguo = "0" + jieguo;
            }

            return jieguo;
        }
        return "";
    }


    /**
     * @param src  字节数据
     * @param begin 字节位置
     * @param count 截取个数
     * @return
     */
    public static byte[] getBytes(byte[] src, int begin, int count) {
        byte[] bytes = new byte[count];
        // When src is null or count exceeds src.length, nothing is copied and an all-zero array of
        // count bytes is returned; begin is not checked here, so begin plus count past the end
        // throws from arraycopy.
        if (src != null && count <= src.length)
            System.arraycopy(src, begin, bytes, 0, count);
        return bytes;
    }

    /**
     * @param byte_1 字节数据
     * @param byte_2 字节数据
     * @return byte_3 合并字节数据
     * 描述：合并两个数组
     */

    public static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    /**
     * @param byte_1 字节数据
     * @param byte_2 字节
     * @return byte_3 合并字节数据
     * 描述：在数组末尾追加一个字节
     */

    public static byte[] byteMerger(byte[] byte_1, byte byte_2) {
        byte[] byte_3 = new byte[byte_1.length + 1];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(new byte[]{byte_2}, 0, byte_3, byte_1.length, 1);
        return byte_3;
    }


    /**
     * 十六进制字符串转换成字节数组
     *
     * @param str hex
     * @return byte[]
     */
    public static byte[] hex2Bytes(String str) {
        // An odd-length string gets a leading zero, so "ABC" becomes "0ABC" and yields
        // {0x0A,0xBC}; pairs above 7F become negative bytes through the cast.
        if (str.length() % 2 != 0) {
            str = "0" + str;
        }
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(str.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }


    public static String hex2TicketData(String hex) {
        // Decodes with the platform default charset and returns the text before the first '$', or
        // null when the split yields one part. Split drops trailing empty strings, so "abc$" gives
        // null while "$abc" gives "".
        String ticketData = new String(hex2Bytes(hex));
        String vale[] = ticketData.split("\\$");
        if(vale.length>1)
            return vale[0];
        else
            return null;
    }

    /**
     * 十六进制字符串转换成short数组
     *
     * @param str hex
     * @return short[]
     */
    public static short[] hex2Short(String str) {
        if (str.length() % 2 != 0) {
            str = "0" + str;
        }
        short[] bytes = new short[str.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Unlike hex2Bytes, the short keeps each byte unsigned, so "FF" yields 255 rather than
            // -1.
            bytes[i] = (short) Integer.parseInt(str.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * bytes转换成十六进制字符串
     *
     * @param bytes
     * @return
     */
    public static String bytes2HexString(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer(bytes.length);
        String sTemp;
        for (int i = 0; i < bytes.length; i++) {
            // Masking gives 0 to 255 and single digits get a leading '0', so -1 becomes "FF" and
            // 10 becomes "0A".
            sTemp = Integer.toHexString(0xFF & bytes[i]);
            if (sTemp.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(sTemp.toUpperCase());
        }
        return stringBuffer.toString();
    }


    /**
     * @param b 字节数组
     * @param len 转换的字节个数
     * @return 前len个字节的Hex字符串
     */
    public static String bytes2HexString(byte[] b, int len) {
        String ret = "";
        // Converts only the first len bytes, so len must not exceed b.length.
        for (int i = 0; i < len; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex.toUpperCase();
        }
        return ret;
    }


    /**
     * bytes转换成 带有空格十六进制字符串
     *
     * @param
     * @return
     */
    public static String bytes2HexStringWithSpace(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer(bytes.length);
        String sTemp;
        for (int i = 0; i < bytes.length; i++) {
            sTemp = Integer.toHexString(0xFF & bytes[i]);
            if (sTemp.length() < 2) {
                stringBuffer.append(0);
            }
            // Every byte, including the last, is followed by a space, so {0x0A,0xFF} gives "0A FF
            // ".
            stringBuffer.append(sTemp.toUpperCase() + " ");
        }
        return stringBuffer.toString();
    }


    /**
     *返回四位字节数组
     */
    public static byte[] int2BytesArray(int value){
        byte[] byte_result = new byte[4];
        // Writes the most significant byte first, the order byteArray2Int reads back; 258 gives
        // {00,00,01,02}.
        byte_result[0] = (byte) ((value >> 24) & 0xFF);
        byte_result[1] = (byte) ((value >> 16) & 0xFF);
        byte_result[2] = (byte) ((value >> 8) & 0xFF);
        byte_result[3] = (byte) (value & 0xFF);

        return byte_result;
    }

}
