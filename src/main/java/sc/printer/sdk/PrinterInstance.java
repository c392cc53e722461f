/*
 * Wraps one printer connection (Bluetooth, USB, Wi-Fi or serial) kept in static fields, and turns
 * text, line, barcode, bitmap, label and status requests into command bytes sent over it. A
 * getPrinterInstance overload builds the shared instance once, and its constructor stores the
 * concrete port. openConnection must then succeed before output is useful, and closeConnection
 * clears both statics so the next getPrinterInstance builds a fresh port. Commands reach the port
 * through sendBytesData, either directly as bytes or through printText, which first encodes a
 * string with charsetName. The TSPL methods check coordinates against paperWidthTSPL and
 * paperHeightTSPL, then turn the -1 and -3 results into PrinterPortNullException and
 * WriteException.
 */
package sc.printer.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import sc.printer.sdk.PrinterConstants.LableFontSize;
import sc.printer.sdk.PrinterConstants.LablePaperType;
import sc.printer.sdk.PrinterConstants.PAlign;
import sc.printer.sdk.PrinterConstants.PBarcodeType;
import sc.printer.sdk.PrinterConstants.PRotate;
import sc.printer.sdk.PrinterConstants.TwoDarCodeType;
import sc.printer.sdk.bluetooth.BluetoothPort;
import sc.printer.sdk.exception.ParameterErrorException;
import sc.printer.sdk.exception.PrinterPortNullException;
import sc.printer.sdk.exception.ReadException;
import sc.printer.sdk.exception.WriteException;
import sc.printer.sdk.serial.SerialPort;
import sc.printer.sdk.usb.USBPort;
import sc.printer.sdk.utils.Utils;
import sc.printer.sdk.wifi.WiFiPort;

/**
 * 对打印机操作方法的封装，包括ESC指令与TSPL标签指令
 */
public class PrinterInstance {
	/**
	 * Shared instance returned by every getPrinterInstance overload. It is public, and it is set
	 * back to null by a failed openConnection and by closeConnection.
	 */
	public static PrinterInstance mPrinter;
	/**
	 * Static, so the one port is shared by every reference to this class. Each constructor
	 * overwrites it, including the public serial constructor, which a caller can invoke even while
	 * mPrinter already exists.
	 */
	private static BasePrinterPort myPrinterPort;
	/**
	 * Encoding name used by printText. It starts empty and can be set unchecked through
	 * setCharsetName or checked through setCharsetNameTSPL.
	 */
	private String charsetName = "";

	/**
	 * 打印机参数
	 */

	int paperWidth = 576; // 打印纸宽度
	/**
	 * Border width recorded by drawBorder and drawBorderTSPL. The scaled text methods subtract it
	 * from the end X, so text laid out after a border stops short of the right edge by that many
	 * dots.
	 */
	int mLineWidth = 0; // 线宽

	/**
	 * 标签打印机参数
	 */
	int paperWidthTSPL = 440;
	/**
	 * Together with paperWidthTSPL, this forms the bounds that every TSPL method checks positions
	 * and sizes against. The defaults are 440 x 1500. pageSetupTSPL replaces only the width, so
	 * the height changes only through setPaperHeightTSPL.
	 */
	int paperHeightTSPL = 1500;

	// 蓝牙连接
	private PrinterInstance(BluetoothDevice mDevice, Handler mHandler1) {
		// The instance holds no port of its own. Every method reads the static field, so building
		// an instance here replaces the port for all holders.
		myPrinterPort = new BluetoothPort(mDevice, mHandler1);
	}

	/**
	 * 蓝牙连接(线程安全)
	 *
	 * @param mDevice
	 * @return
	 */
	public static synchronized PrinterInstance getPrinterInstance(BluetoothDevice mDevice, Handler mHandler1) {
		// Only the first call of any overload creates the instance. Later calls return the
		// existing object and ignore the device and handler passed in, even when they ask for a
		// different kind of transport.
		if (mPrinter == null) {
			mPrinter = new PrinterInstance(mDevice, mHandler1);
		}
		return mPrinter;
	}

	// USB连接
	private PrinterInstance(Context context, UsbDevice mDevice, Handler mHandler1) {
		myPrinterPort = new USBPort(context, mDevice, mHandler1);
	}

	/**
	 * USB连接(线程安全)
	 *
	 * @param mDevice
	 * @return
	 */
	public static synchronized PrinterInstance getPrinterInstance(Context context, UsbDevice mDevice,
			Handler mHandler1) {
		// Same lazy rule as the Bluetooth overload: an existing instance of any transport is
		// returned as is, and context and device are not used.
		if (mPrinter == null) {
			mPrinter = new PrinterInstance(context, mDevice, mHandler1);
		}
		return mPrinter;
	}

	// WIFI连接
	private PrinterInstance(String host, int port, Handler mHandler1) {
		myPrinterPort = new WiFiPort(host, port, mHandler1);
	}

	/**
	 * wifi连接(线程安全)
	 *
	 * @param host
	 * @param port
	 * @return
	 */
	public static synchronized PrinterInstance getPrinterInstance(String host, int port, Handler mHandler1) {
		// An existing instance is returned unchanged. host and port only matter when mPrinter is
		// null.
		if (mPrinter == null) {
			mPrinter = new PrinterInstance(host, port, mHandler1);
		}
		return mPrinter;
	}

	/**
	 * Unlike the other constructors this one is public. If SerialPort throws, the exception is
	 * only printed and myPrinterPort keeps its earlier value, which may be null.
	 */
	public PrinterInstance(File device, int baudrate, int flags, Handler mHandler1) {
		try {
			myPrinterPort = new SerialPort(device, baudrate, flags, mHandler1);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 串口连接(线程安全)
	 *
	 * @param device
	 * @param baudrate
	 * @param mHandler1
	 * @return
	 */
	public static synchronized PrinterInstance getPrinterInstance(File device, int baudrate, int flags,
			Handler mHandler1) {
		// Serial variant of the lazy singleton. The baud rate and flags of later calls are ignored
		// while an instance exists.
		if (mPrinter == null) {
			mPrinter = new PrinterInstance(device, baudrate, flags, mHandler1);
		}
		return mPrinter;
	}

	/**
	 * 打开连接
	 *
	 * @return false 失败，true 成功
	 */
	public boolean openConnection() {
		// With no port, for example after closeConnection, this returns false without touching
		// mPrinter.
		if (myPrinterPort == null) {
			return false;
		}
		boolean isOpen = myPrinterPort.open();
		if (!isOpen) {
			// A failed open drops the singleton, so the next getPrinterInstance call creates a new
			// port. This object and the static port field are left as they were.
			mPrinter = null;
		}
		return isOpen;
	}

	/**
	 * 关闭连接
	 */
	public void closeConnection() {
		if (myPrinterPort != null) {
			myPrinterPort.close();
		}
		// Both statics are cleared. Any caller still holding this object then gets -1 from
		// sendBytesData and read until it obtains a new instance.
		mPrinter = null;
		myPrinterPort = null;
	}

	/**
	 * 将数组转换为16进制字符串
	 *
	 * @param b
	 * @return
	 */
	public String bytes2HexString(byte[] b) {
		// Builds two upper-case hex digits per byte, in order. For example {0x0A, (byte) 0xFF}
		// gives "0AFF". The capacity passed is only a starting size for the buffer.
		StringBuffer buffer = new StringBuffer(b.length);
		String tmp = "";
		for (int n = 0; n < b.length; n++) {
			// Masking with 0xFF turns negative bytes into 0..255. Without it, (byte) 0xF0 would
			// format as "fffffff0" instead of "f0".
			tmp = Integer.toHexString(b[n] & 0xFF);
			if (tmp.length() < 2) {
				// Single-digit values get a leading zero, so 0x0A becomes "0A" rather than "A",
				// and every byte takes exactly two characters.
				buffer.append(0);
			}
			tmp = tmp.toUpperCase();
			buffer.append(tmp);
		}
		return buffer.toString();
	}

	/**
	 * 发送指令，根据port不同分包发送或者一次发送
	 *
	 * @param data
	 * @return 写入的字节数
	 */
	public int sendBytesData(byte[] data) {
		// Result codes: -1 means no port, -2 means null or empty data, -3 means the port's write
		// returned a negative value, and otherwise the length of data is returned. Every TSPL
		// method relies on -1 and -3 to choose its exception.
		if (myPrinterPort == null) {
			return -1;
		}
		if (data == null || data.length == 0) {
			return -2;
		}
		if (myPrinterPort instanceof SerialPort) {
			// The serial port gets the data in 512-byte chunks with a 20 ms pause after each. For
			// 1300 bytes, n = 2: two full chunks at offsets 0 and 512 are sent, then a 276-byte
			// remainder.
			int n = data.length / 512;
			byte[] b1 = new byte[512];
			byte[] b2 = new byte[data.length - n * 512];
			if (n >= 1) {
				for (int i = 0; i <= n - 1; i++) {
					System.arraycopy(data, i * 512, b1, 0, 512);
					// The result of each full-chunk write is not inspected. Only the remainder
					// write below can produce -3.
					myPrinterPort.write(b1);
					try {
						Thread.sleep(20);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// When the length is an exact multiple of 512, for example 1024, b2 has length 0
				// and that empty array is still passed to write. Its result alone decides -3.
				System.arraycopy(data, n * 512, b2, 0, data.length - n * 512);
				if (myPrinterPort.write(b2) < 0) {
					return -3;
				}
			} else {
				if (myPrinterPort.write(data) < 0) {
					return -3;
				}
			}
		} else if (myPrinterPort instanceof USBPort) {
			// USB uses 16384-byte chunks with 5 ms pauses. For 40000 bytes, two full chunks go
			// out, followed by a 7232-byte remainder.
			int n = data.length / 16384;
			byte[] b1 = new byte[16384];
			byte[] b2 = new byte[data.length - n * 16384];
			if (n >= 1) {
				for (int i = 0; i <= n - 1; i++) {
					System.arraycopy(data, i * 16384, b1, 0, 16384);
					myPrinterPort.write(b1);
					try {
						Thread.sleep(5);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				System.arraycopy(data, n * 16384, b2, 0, data.length - n * 16384);
				if (myPrinterPort.write(b2) < 0)
					return -3;
			} else {
				if (myPrinterPort.write(data) < 0)
					return -3;
			}
		} else {
			// Bluetooth, Wi-Fi and any other port type receive the whole array in one write.
			if (myPrinterPort.write(data) < 0)
				return -3;
		}
		// The requested length is returned, not a count reported by the port.
		return data.length;
	}

	/**
	 * 读取数据
	 *
	 * @param data
	 * @return
	 */
	public int read(byte[] data) {
		// Passes the read straight to the port and returns its result. Callers treat 0 as no data
		// and a negative value as an error, but the meaning of the count comes from the port
		// class.
		if (myPrinterPort == null)
			return -1;
		if (data == null || data.length == 0) {
			return -2;
		}
		return myPrinterPort.read(data);
	}

	/* ==== 以下为打印指令 ==== */

	/**
	 * 打印文本
	 *
	 * @param text
	 * @return
	 */
	public int printText(String text) {
		// Text is encoded, then handed to sendBytesData, and that method's result code is
		// returned. A null text throws NullPointerException before anything is sent.
		byte[] data = null;
		try {
			if (charsetName != "") {
				data = text.getBytes(charsetName);
			} else {
				data = text.getBytes("");
			}
		} catch (UnsupportedEncodingException e) {
			// If the named charset is unsupported, the platform default charset is used, so the
			// text is still sent, only in a different encoding.
			e.printStackTrace();
			data = text.getBytes();
		}
		return sendBytesData(data);
	}

	/**
	 * 打印图片
	 *
	 * @param bmp 图片
	 * @param pAlign 对齐方式
	 * @param gray 灰度控制
	 * @param isDither 是否使用压缩方式转换
	 */
	public void printImage(Bitmap bmp, PAlign pAlign, int gray, boolean isDither) {
		byte[] data;
		if (isDither) {
			// isDither chooses which Utils conversion builds the raster. The send result is
			// dropped, so a missing port or failed write is invisible to the caller.
			data = Utils.compressBitmap2PrinterBytes(bmp, pAlign, gray);
		} else {
			data = Utils.bitmap2PrinterBytes(bmp, pAlign, gray);
		}
		sendBytesData(data);
	}

	/**
	 * Converts through Utils.originalBmpToPrintByte, using limitWidth and printType as given, and
	 * ignores the send result.
	 */
	public void printImage(Bitmap bmp, PAlign pAlign, int limitWidth, int printType) {
		byte[] data;
		data = Utils.originalBmpToPrintByte(bmp, pAlign, limitWidth, printType);
		sendBytesData(data);
	}

	/**
	 * Converts a colour bitmap to a grey raster through Utils.convertGreyImg. The alg flag is
	 * passed through unchanged.
	 */
	public void printColorImg2Gray(Bitmap bmp, PAlign pAlign, int limitWidth, boolean alg) {
		byte[] data;
		data = Utils.convertGreyImg(bmp, pAlign, limitWidth, alg);
		sendBytesData(data);
	}

	/**
	 * Same as the three-argument overload below with gray fixed at 0.
	 */
	public void printImageStylus(Bitmap bmp, int density) {
		byte[] data;
		data = Utils.bitmap2PrinterBytes_stylus(bmp, density, 0);
		sendBytesData(data);
	}

	/**
	 * Builds bytes with Utils.bitmap2PrinterBytes_stylus from density and gray and sends them
	 * without checking the result.
	 */
	public void printImageStylus(Bitmap bmp, int density, int gray) {
		byte[] data;
		data = Utils.bitmap2PrinterBytes_stylus(bmp, density, gray);
		sendBytesData(data);
	}

	/**
	 * 打印TABLE对象，需要配合Table.java使用
	 *
	 * @param table 需要打印的表格
	 */
	public void printTable(Table table) {
		// Sends the table's text through printText, so charsetName applies to it. The result code
		// is not returned.
		printText(table.getTableText());
	}

	/**
	 * 打印条形码
	 *
	 * @param barcode
	 * @return
	 */
	public int printBarCode(Barcode barcode) {
		// The Barcode object builds its own command bytes. They are sent raw, without charset
		// encoding.
		return sendBytesData(barcode.getBarcodeData());
	}

	/**
	 * 绘制水平线
	 *
	 * @param fullLength 线长度（像素点），按8对齐
	 * @param points 线的行数
	 * @param color true时使用全黑填充
	 * @param pAlign 线型，取值4或8
	 * @return
	 */
	public int printhorizontalLine(int fullLength, int points, boolean color, int pAlign) {
		// The length is rounded down to whole bytes of 8 dots, for example 100 becomes 96, or 12
		// pattern bytes. A length under 8 gives 0 pattern bytes.
		int bmpWidth = fullLength;
		if (fullLength % 8 != 0) {
			bmpWidth = (fullLength / 8) * 8;
		}
		// Each row is a 0x16 header, the byte count, the pattern bytes and a closing 0x15 0x01, so
		// it is bmpWidth/8 + 4 bytes long. value holds points copies of that row.
		byte[] b = new byte[bmpWidth / 8 + 4];
		byte[] value = new byte[b.length * points];
		int index = 0;
		b[index++] = 0x16;
		b[index++] = (byte) (bmpWidth / 8);
		int j = 0;
		int value1 = 0x00;
		int value2 = 0xF0;
		int value3 = 0xFF;
		// When color is set, every pattern byte becomes 0xFF, so both patterns print as a solid
		// line.
		if (color) {
			value2 = value3;
			value1 = value3;
		}
		// Pattern 4 fills every byte with 0xF0. Pattern 8 alternates 0xFF and 0x00 and adds a
		// final 0xFF when the byte count is odd: 40 dots gives FF 00 FF 00 FF. For any other
		// pAlign no pattern is written, so 0x15 0x01 land at offsets 2 and 3 and the rest of the
		// row stays zero.
		switch (pAlign) {
		case 4:
			for (int i = 0; i < bmpWidth / 8; i++) {
				b[index++] = (byte) value2;
			}
			break;
		case 8:
			if (bmpWidth / 8 % 2 == 0) {
				for (int i = 0; i < bmpWidth / 16; i++) {
					b[index++] = (byte) value3;
					b[index++] = (byte) value1;
				}
			} else {
				for (int i = 0; i < bmpWidth / 16; i++) {
					b[index++] = (byte) value3;
					b[index++] = (byte) value1;
				}
				b[index++] = (byte) value3;
			}
			break;
		}
		b[index++] = 0x15;
		b[index++] = 0x01;
		for (int i = 0; i < points; i++) {
			// j is always 0, so each pass copies the complete row to offset i * b.length. With 3
			// points and a 16-byte row, the copies land at 0, 16 and 32.
			System.arraycopy(b, j, value, i * b.length, b.length);
		}
		// A copy of the full byte sequence is handed to Utils.write2File before it is sent.
		Utils.write2File(value, "", "", true);
		return sendBytesData(value);
	}

	/**
	 * Dot width used to clip drawLine, drawBorder and the scaled drawText. It defaults to 576.
	 */
	public int getPaperWidth() {
		return paperWidth;
	}

	/**
	 * Stores the width only, without sending anything. pageSetup calls this with the width of the
	 * chosen paper type.
	 */
	public void setPaperWidth(int width) {
		paperWidth = width;
	}

	/**
	 * 标签页设置
	 *
	 * @param lp_type
	 *            纸张类型，决定打印宽度
	 * @param width
	 *            标签宽度
	 * @param height
	 *            标签高度
	 */
	public void pageSetup(LablePaperType lp_type, int width, int height) {
		// Maps the paper type to a dot width: 58 mm gives 384, 80 mm gives 576 and 100 mm gives
		// 724. Any other type keeps the current paperWidth. The label page command is then built
		// from width and height alone.
		switch (lp_type) {
		case Size_58mm:
			setPaperWidth(384);
			break;
		case Size_80mm:
			setPaperWidth(576);
			break;
		case Size_100mm:
			setPaperWidth(724);
			break;
		}
		printText(LabelPrint.label_set_page(width, height, 0));
	}

	/**
	 * 画线
	 *
	 * @param lineWidth
	 * @param xPos
	 * @param yPos
	 * @param width
	 * @param height
	 */
	public void drawLine(int lineWidth, int xPos, int yPos, int width, int height, boolean isDithering) {
		// 宽度按未修正的线宽截取
		if ((width + lineWidth) > paperWidth) {
			// For example, with paperWidth 576, lineWidth 3 and width 600, width becomes 573.
			width = paperWidth - lineWidth;
		}
		// A line width above 5 is replaced by 1, not capped at 5, so 8 becomes 1. Zero and
		// negative widths pass through unchanged.
		if (lineWidth > 5) {
			lineWidth = 1;
		}
		printText(LabelPrint.label_put_lines(lineWidth, xPos, yPos, width, height, isDithering));
	}

	/**
	 * 绘制方形
	 *
	 * @param lineWidth 线宽
	 * @param xPos X坐标
	 * @param yPos y坐标
	 * @param width 宽度
	 * @param height 高度
	 */
	public void drawBorder(int lineWidth, int xPos, int yPos, int width, int height) {
		// Same clipping as drawLine, using the width as given before any replacement.
		if ((width + lineWidth) > paperWidth) {
			width = paperWidth - lineWidth;
		}
		if (lineWidth > 5) {
			lineWidth = 1;
		}
		// The stored width is taken after replacement, so a requested 8 is remembered as 1 for
		// later text clipping.
		mLineWidth = lineWidth;
		printText(LabelPrint.label_put_box(lineWidth, xPos, yPos, width, height));
	}

	/**
	 * 打印文本
	 *
	 * @param xPos X坐标
	 * @param yPos y坐标
	 * @param text 文本
	 * @param lableFontSize 字体大小
	 * @param rotate 旋转角度
	 * @param multiplying_power 横向倍率
	 * @param multiplying_power_y 纵向倍率
	 * @param alignment 对齐方式：0-左对齐，1-居中，2-右对齐
	 */
	public void drawText(int xPos, int yPos, String text, LableFontSize lableFontSize, PRotate rotate,
			int multiplying_power, int multiplying_power_y, int alignment) {
		// FontSize turns the enum into the font and size pair that LabelPrint.label_put_text
		// expects.
		LabelPrint.FontSize mFontSize = new LabelPrint.FontSize();
		mFontSize.getFontAndSize(lableFontSize);
		// Alignment values other than 0, 1 or 2 fall back to 0. Note that the vertical multiplier
		// is passed as the last argument, after alignment.
		switch (alignment) {
		case 0:
		case 1:
		case 2:
			break;
		default:
			alignment = 0;
		}
		printText(LabelPrint.label_put_text(xPos, yPos, text, mFontSize.getFont(), mFontSize.getSize(), rotate,
				multiplying_power, alignment, multiplying_power_y));
	}

	/**
	 * 缩放性打印文本
	 *
	 * @param startX 起始x坐标
	 * @param startY 起始y坐标
	 * @param endX 结束x坐标
	 * @param endY 结束y坐标
	 * @param horizontal_alignment 横向对齐方式
	 * @param vertical_alignment 纵向对齐方式
	 * @param text 文本内容
	 * @param lableFontSize 字体大小
	 * @param multiplying_power_x 横向倍率
	 * @param lineFeed 为1时每行后追加输出区域坐标
	 * @param alignment 对齐方式：0-左对齐，1-居中，2-右对齐
	 * @param multiplying_power_y 纵向倍率（未使用）
	 * @param rotate 旋转角度
	 */

	public void drawText(int startX, int startY, int endX, int endY, PAlign horizontal_alignment,
			PAlign vertical_alignment, String text, LableFontSize lableFontSize, int multiplying_power_x,
			int lineFeed, int alignment, int multiplying_power_y, PRotate rotate) {
		// This local int shadows the enum type's name and holds the line height in dots. Size_24
		// and every unlisted size use 24.
		int LableFontSize = 24;

		// Keeps the text area inside the paper and any border. With paperWidth 576, mLineWidth 2
		// and endX 580, endX becomes 574.
		if ((endX + mLineWidth) > paperWidth) {
			endX = paperWidth - mLineWidth;
		}
		int width = endX - startX;
		int height = endY - startY;
		switch (lableFontSize) {
		case Size_16:
			LableFontSize = 16;
			break;
		case Size_32:
			LableFontSize = 32;
			break;
		case Size_48:
			LableFontSize = 48;
			break;
		case Size_64:
			LableFontSize = 64;
			break;
		case Size_72:
			LableFontSize = 72;
			break;
		case Size_96:
			LableFontSize = 96;
			break;
		default:
			LableFontSize = 24;
			break;
		}

		// The map is read with keys 0..n-1. Entry [0] is parsed as the line's width in dots and
		// entry [1] is the line's text.
		Map<Integer, String[]> content = Utils.dealContent(text, width, height, lableFontSize);

		for (int i = 0; i < content.size(); i++) {
			int lineX;
			if (horizontal_alignment == PAlign.CENTER) {
				// Centred example: area width 300, line width 120, startX 10 gives (300 - 120) / 2
				// + 10 = 100. END with the same numbers gives 300 - 120 + 10 = 190.
				lineX = (width - Integer.parseInt(content.get(i)[0])) / 2 + startX;
			} else if (horizontal_alignment == PAlign.END) {
				lineX = width - Integer.parseInt(content.get(i)[0]) + startX;
			} else {
				lineX = startX;
			}

			int lineY;
			// The block height is counted as lines times line height. The extra 3 dots per line
			// added below is not part of it, so a centred block sits slightly low.
			if (vertical_alignment == PAlign.CENTER) {
				lineY = startY + (height - (content.size() * LableFontSize)) / 2;
			} else if (vertical_alignment == PAlign.END) {
				lineY = endY - (content.size() * LableFontSize);
			} else {
				lineY = startY;
			}

			int y;

			// The first line starts at lineY. Line i adds i line heights plus i*3 dots of gap.
			// With size 24, 3 lines, startY 0, height 200 and CENTER, the rows fall at 64, 91 and
			// 118.
			if (i == 0) {
				y = i * LableFontSize;
			} else {
				lineY += i * LableFontSize;
				y = i * 3;
			}
			lineY += y;
			text = content.get(i)[1];
			switch (alignment) {
			case 0:
			case 1:
			case 2:
				break;
			default:
				alignment = 0;
			}
			// Each line goes through the simple drawText with a vertical multiplier of 0. The
			// multiplying_power_y parameter of this method does not reach it.
			drawText(lineX, lineY, text, lableFontSize, rotate, multiplying_power_x, 0, alignment);
			// With lineFeed 1, endX is clipped against a fixed 576, not paperWidth. endX and
			// startY shift by mLineWidth on every line and the shifts add up, which also moves
			// where later lines are placed, because lineY is recomputed from startY.
			if (lineFeed == 1) {
				if ((endX + mLineWidth) > 576) {
					endX = 576 - mLineWidth;
				}
				endX -= mLineWidth;
				startY += mLineWidth;
				printText("" + startX + " " + startY + " " + endX + " " + startY + " " + (endY - startY) + "\r\n");
			}
		}

	}

	/**
	 * 打印一维码
	 *
	 * @param xPos X坐标
	 * @param yPos y坐标
	 * @param str 条码内容
	 * @param pBarcodeType 条码类型
	 * @param height 条码高度
	 * @param eccLevel 窄宽比
	 * @param rotate 旋转角度
	 */
	public void drawBarCode(int xPos, int yPos, String str, PBarcodeType pBarcodeType, int height, int eccLevel,
			PRotate rotate) {
		// Invalid input is dropped silently, with no exception or code: a negative position, a
		// negative height, eccLevel of 0 or less, or null text.
		if (xPos < 0 || yPos < 0)
			return;
		if (str == null || str == "")
			return;
		if (height < 0)
			return;
		if (eccLevel <= 0)
			return;
		String barcodeType = "";
		// Types without a case, such as CODE128, UPC_E and JAN128, take the default branch and
		// keep the initial barcodeType.
		switch (pBarcodeType) {
		case UPC_A:
			barcodeType = "";
			break;
		case JAN3_EAN13:
			barcodeType = "";
			break;
		case JAN8_EAN8:
			barcodeType = "";
			break;
		case CODE39:
			barcodeType = "";
			break;
		case CODE93:
			barcodeType = "";
			break;
		case CODABAR:
			barcodeType = "";
			break;
		default:
			break;
		}
		// Rotation is reduced to 0 for Rotate_0 and 1 for every other angle.
		printText(LabelPrint.label_put_barcode(xPos, yPos, str, barcodeType, rotate == PRotate.Rotate_0 ? 0 : 1,
				height, eccLevel));
	}

	/**
	 * Sends three text commands in order: the area line with the alignment code, the barcode line,
	 * and a final fixed string. No send result is checked.
	 */
	public void drawBarCode(int startX, int startY, int endX, int endY, PAlign horizontal_alignment,
			PAlign vertical_alignment, int lineFeed, int data_format, String text, PBarcodeType pBarcodeType,
			int narrowBar, int broadBar, PRotate rotate) {
		int x = startX;
		int y = startY;

		// The lineFeed argument is overwritten with an alignment code: CENTER gives 1, END gives
		// 2, anything else gives 0.
		lineFeed = horizontal_alignment == PAlign.CENTER ? 1 : horizontal_alignment == PAlign.END ? 2 : 0;

		int height = endY - startY;
		// broadBar is used as the printed height for vertical placement. An area 100 high with
		// broadBar 40 moves y down by 30 for CENTER and by 60 for END.
		if (vertical_alignment == PAlign.CENTER) {
			y += (height - broadBar) / 2;
		} else if (vertical_alignment == PAlign.END) {
			y += height - broadBar;
		}
		String barcodeType = "";
		if (pBarcodeType == PBarcodeType.CODABAR) {
			barcodeType = "";
		} else if (pBarcodeType == PBarcodeType.CODE128) {
			barcodeType = "";
		} else if (pBarcodeType == PBarcodeType.CODE39) {
			barcodeType = "";
		} else if (pBarcodeType == PBarcodeType.CODE93) {
			barcodeType = "";
		} else if (pBarcodeType == PBarcodeType.JAN8_EAN8) {
			barcodeType = "";
		} else if (pBarcodeType == PBarcodeType.JAN3_EAN13) {
			barcodeType = "";
		} else if (pBarcodeType == PBarcodeType.UPC_A) {
			barcodeType = "";
		} else if (pBarcodeType == PBarcodeType.UPC_E) {
			barcodeType = "";
		}
		printText("" + x + " " + startY + " " + endX + " " + endY + " " + lineFeed + "\r\n");
		barcodeType = (rotate == PRotate.Rotate_0 ? "" : "") + " " + barcodeType;
		printText(barcodeType + " " + narrowBar + "" + broadBar + " " + x + " " + y + " " + text + "\r\n");
		printText("");
	}

	/**
	 * 打印二维码
	 *
	 * @param xPos X坐标
	 * @param yPos y坐标
	 * @param content 条码内容
	 * @param rotate 旋转角度
	 * @param multiplying_power 倍率
	 * @param eccLevel 纠错等级
	 */
	public void drawQrCode(int xPos, int yPos, String content, PRotate rotate, int multiplying_power, int eccLevel) {
		// Rotation picks the prefix and eccLevel 0..3 picks the suffix. Any other level keeps the
		// initial suffix. Everything goes out as one printText call.
		String fixstart = rotate == PRotate.Rotate_0 ? "" : "";
		String fixend = "";
		if (eccLevel == 0) {
			fixend = "";
		} else if (eccLevel == 1) {
			fixend = "";
		} else if (eccLevel == 2) {
			fixend = "";
		} else if (eccLevel == 3) {
			fixend = "";
		}
		String qrCode = fixstart + "" + xPos + " " + yPos + "" + multiplying_power + "\r\n" + fixend + ""
				+ content + "";
		printText(qrCode);
	}

	/**
	 * Older form. The width and height arguments are not read. The bitmap is sized from its own
	 * dimensions and sent in text form through LabelPrint.bmp2str and printText.
	 */
	@Deprecated
	public void drawGraphic(int startX,int startY,int width,int height,Bitmap bmp){
		// Width in bytes rounded up: 100 pixels needs 12.5 bytes, so 13.
		int w = bmp.getWidth() % 8 == 0 ? bmp.getWidth() / 8 : (
				bmp.getWidth()/ 8) + 1;
		String command = "" + w + " "+bmp.getHeight()+" " + startX +" "+ startY+" "+LabelPrint.bmp2str(bmp);
		printText(command);
	}
	// 打印位图
	public void drawGraphic(int startX,int startY,Bitmap bmp){
		// Same rounded-up byte width as the deprecated overload. A 384-pixel bitmap gives 48.
		int w = bmp.getWidth() % 8 == 0 ? bmp.getWidth() / 8 : (
				bmp.getWidth()/ 8) + 1;
		// Only this text header goes through a charset. The bitmap bytes are appended raw, so
		// charset encoding never touches the image data.
		String header = "" + w + " "+bmp.getHeight()+" " + startX +" "+ startY+" ";
		byte [] headerBytes = null;
		try {
			headerBytes = header.getBytes("");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		byte [] bitmapBytes = LabelPrint.bmp2bytes(bmp);
		// Header and image are joined into one buffer, so a single sendBytesData call sends the
		// whole command and chunks it on serial and USB.
		byte [] command = new byte[headerBytes.length+bitmapBytes.length];
		System.arraycopy(headerBytes,0,command,0,headerBytes.length);
		System.arraycopy(bitmapBytes,0,command,headerBytes.length,bitmapBytes.length);
		sendBytesData(command);
	}

	/**
	 * 缩放性打印位图
	 *
	 * @param startX
	 *            起始x坐标
	 * @param startY
	 *            起始y坐标
	 * @param endX
	 *            结束x坐标
	 * @param endY
	 *            结束y坐标
	 * @param horizontal_alignment
	 *            横向对齐方式
	 * @param vertical_alignment
	 *            纵向对齐方式
	 * @param imageWidth
	 *            位图宽度
	 * @param imageHeight
	 *            位图高度
	 * @param bmp
	 *            位图对象
	 */
	public void drawGraphic(int startX, int startY, int endX, int endY, PAlign horizontal_alignment,
			PAlign vertical_alignment, int imageWidth, int imageHeight, Bitmap bmp) {
		// The bitmap is first scaled to imageWidth x imageHeight, and placement uses those scaled
		// sizes.
		bmp = Bitmap.createScaledBitmap(bmp, imageWidth, imageHeight, true);
		int x = startX;
		int y = startY;

		int height = bmp.getHeight();
		int width = bmp.getWidth();
		// Example: box 0..400 with a 200-wide image gives x = 100 for CENTER and x = 200 for END.
		// The other alignment values leave x at startX.
		if (horizontal_alignment == horizontal_alignment.CENTER) {
			x += (endX - startX - width) / 2;
		} else if (horizontal_alignment == horizontal_alignment.END) {
			x = endX - width;
		}
		if (vertical_alignment == vertical_alignment.CENTER) {
			y += (endY - startY - height) / 2;
		} else if (vertical_alignment == vertical_alignment.END) {
			y = endY - height;
		}
		// Goes through the deprecated five-argument form, so the image is sent through bmp2str and
		// printText.
		drawGraphic(x, y, bmp.getWidth(), bmp.getHeight(), bmp);
	}

	/**
	 * 打印并走纸
	 *
	 * @param rotate 旋转角度
	 * @param multiplying_power 走纸距离
	 */
	public void print(PRotate rotate, int multiplying_power) {
		// The rotation and feed distance are turned into a command by LabelPrint.label_print and
		// sent as text.
		printText(LabelPrint.label_print(rotate, multiplying_power));
	}

	/* ==== 以下为标签打印指令 ==== */

	/**
	 * 获取纸张宽度
	 *
	 * @return
	 */
	public int getPaperWidthTSPL() {
		return paperWidthTSPL;
	}

	/**
	 * 获取纸张高度
	 *
	 * @return
	 */
	public int getPaperHeithtTSPL() {
		return paperHeightTSPL;
	}

	/**
	 * 设置标签宽度
	 *
	 * @param width
	 *            宽度数值
	 */
	public void setPaperWidthTSPL(int width) {
		// Only changes the bound used by later TSPL checks. Nothing is sent to the printer.
		paperWidthTSPL = width;
	}

	/**
	 * 设置标签高度
	 *
	 * @param height
	 *            高度数值
	 */
	public void setPaperHeightTSPL(int height) {
		// Also sets the limit that setGAPTSPL divides by 8 and that the DataMatrix check uses for
		// eccLevel.
		paperHeightTSPL = height;
	}

	/**
	 * 标签页配置
	 *
	 * @param paperType
	 *            标签纸类型
	 * @param width
	 *            标签纸宽度
	 * @param height
	 *            标签纸高度
	 * @throws WriteException
	 * @throws PrinterPortNullException
	 * @throws ParameterErrorException
	 */

	public void pageSetupTSPL(int paperType, int width, int height)
			throws WriteException, PrinterPortNullException, ParameterErrorException {
		// paperType must be 0..2, and width and height must be at least 1.
		if (paperType < 0 || paperType > 2 || width < 0 || width == 0 || height < 0 || height == 0) {
			throw new ParameterErrorException("");
		}
		// The requested width is checked against a per-type limit, and the bound is set to a fixed
		// width. Type 0 allows up to 448 and sets 448. Type 1 allows up to 640 and sets 640. Type
		// 2 allows up to 816 but sets 800. For example, type 1 with width 500 sends 500 in the
		// page command while the bound becomes 640.
		switch (paperType) {
		case 0:
			if (width > 448) {
				throw new ParameterErrorException("");
			}
			setPaperWidthTSPL(448);
			break;
		case 1:
			if (width > 640) {
				throw new ParameterErrorException("");
			}
			setPaperWidthTSPL(640);
			break;
		case 2:
			if (width > 816) {
				throw new ParameterErrorException("");
			}
			setPaperWidthTSPL(800);
			break;
		}
		// Only -1 and -3 are mapped to exceptions. A -2 result passes without an exception. The
		// same check follows every TSPL send below.
		int res = printText(LabelPrint.label_set_pageTSPL(width, height));
		if (res == -1) {
			throw new PrinterPortNullException("");
		} else if (res == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 画线
	 *
	 * @param xPos
	 *            起始坐标x
	 * @param yPos
	 *            起始坐标y
	 * @param width
	 *            宽度
	 * @param height
	 *            高度
	 * @throws WriteException
	 * @throws PrinterPortNullException
	 * @throws ParameterErrorException
	 */
	public void drawLineTSPL(int xPos, int yPos, int width, int height)
			throws WriteException, PrinterPortNullException, ParameterErrorException, Exception {
		// x and y must lie inside the paper (0 up to but not including the width or height). width
		// and height must be 1 up to the paper size.
		if (xPos < 0 || yPos < 0 || width < 0 || width == 0 || height < 0 || height == 0 || xPos > paperWidthTSPL
				|| xPos == paperWidthTSPL || yPos == paperHeightTSPL || yPos > paperHeightTSPL
				|| height > paperHeightTSPL || width > paperWidthTSPL) {
			throw new ParameterErrorException("");
		}
		// At least one side must be 5 dots or less, so only thin bars pass: 100x3 is accepted,
		// 10x10 is rejected.
		if (width > 5 && height > 5) {
			throw new ParameterErrorException("");
		}
		int res = printText(LabelPrint.label_put_linesTSPL(xPos, yPos, width, height));

		if (res == -1) {
			throw new PrinterPortNullException("");
		} else if (res == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 画长方形
	 *
	 * @param lineWidth
	 *            边框宽度
	 * @param xPos
	 *            起始坐标x
	 * @param yPos
	 *            起始坐标y
	 * @param width
	 *            宽度
	 * @param height
	 *            高度
	 * @throws WriteException
	 * @throws PrinterPortNullException
	 * @throws ParameterErrorException
	 */
	public void drawBorderTSPL(int lineWidth, int xPos, int yPos, int width, int height)
			throws WriteException, PrinterPortNullException, ParameterErrorException {
		// Same area rules as the other TSPL shapes, plus a border width of 1..5.
		if (xPos < 0 || yPos < 0 || width < 0 || height < 0 || xPos >= paperWidthTSPL || yPos >= paperHeightTSPL
				|| width > paperWidthTSPL || height > paperHeightTSPL || width == 0 || height == 0 || lineWidth > 5
				|| lineWidth <= 0) {
			throw new ParameterErrorException("");
		}
		// mLineWidth is recorded only after the parameters pass, so a rejected border does not
		// change later text clipping.
		mLineWidth = lineWidth;
		int res = printText(LabelPrint.label_put_boxTSPL(lineWidth, xPos, yPos, width, height));

		if (res == -1) {
			throw new PrinterPortNullException("");
		} else if (res == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 打印文字
	 *
	 * @param xPos
	 *            起始坐标x
	 * @param yPos
	 *            起始坐标y
	 * @param reverse
	 *            是否反显
	 * @param multiplying_power_x
	 *            横向倍率
	 * @param multiplying_power_y
	 *            纵向倍率
	 * @param rotate
	 *            旋转角度
	 * @param text
	 *            文本内容
	 * @throws WriteException
	 * @throws PrinterPortNullException
	 * @throws ParameterErrorException
	 */
	public void drawTextTSPL(int xPos, int yPos, boolean reverse, int multiplying_power_x, int multiplying_power_y,
			PRotate rotate, String text) throws WriteException, PrinterPortNullException, ParameterErrorException {
		// Both multipliers must be 1..4 and the position must lie inside the paper. The text
		// itself is not checked here.
		if (xPos < 0 || yPos < 0 || multiplying_power_x < 1 || multiplying_power_y < 1 || xPos > paperWidthTSPL
				|| xPos == paperWidthTSPL || yPos == paperHeightTSPL || yPos > paperHeightTSPL
				|| multiplying_power_x > 4 || multiplying_power_y > 4) {
			throw new ParameterErrorException("");
		}
		int res = printText(LabelPrint.label_put_textTSPL(xPos, yPos, reverse, multiplying_power_x,
				multiplying_power_y, rotate, text));
		if (res == -1) {
			throw new PrinterPortNullException("");
		} else if (res == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 缩放性打印文本
	 *
	 * @param startX
	 *            起始x坐标
	 * @param startY
	 *            起始y坐标
	 * @param endX
	 *            结束x坐标
	 * @param endY
	 *            结束y坐标
	 * @param horizontal_alignment
	 *            横向对齐方式
	 * @param vertical_alignment
	 *            纵向对齐方式
	 * @param reverse
	 *            是否反显
	 * @param multiplying_power_x
	 *            横向倍率
	 * @param multiplying_power_y
	 *            纵向倍率
	 * @param rotate
	 *            旋转角度
	 * @param text
	 *            文本内容
	 * @throws WriteException
	 * @throws PrinterPortNullException
	 * @throws ParameterErrorException
	 */
	public void drawTextTSPL(int startX, int startY, int endX, int endY, PAlign horizontal_alignment,
			PAlign vertical_alignment, boolean reverse, int multiplying_power_x, int multiplying_power_y,
			PRotate rotate, String text) throws WriteException, PrinterPortNullException, ParameterErrorException {
		// End coordinates must be positive and within the paper, the multipliers must be 1..4, and
		// the text must not be null or empty.
		if (startX < 0 || startY < 0 || endX < 0 || endX == 0 || endY < 0 || endY == 0 || startX > paperWidthTSPL
				|| startX == paperWidthTSPL || startY == paperHeightTSPL || startY > paperHeightTSPL
				|| endX > paperWidthTSPL || endY > paperHeightTSPL || multiplying_power_x < 1
				|| multiplying_power_x > 4 || multiplying_power_y < 1 || multiplying_power_y > 4 || text == null
				|| text.equals("")) {
			throw new ParameterErrorException("");
		}
		if ((endX + mLineWidth) > paperWidthTSPL) {
			endX = paperWidthTSPL - mLineWidth;
		}
		int width = endX - startX;
		int height = endY - startY;

		// Lines are split by Utils.dealContentTL using the horizontal multiplier. The map entries
		// are read as in the ESC version: [0] is the width and [1] is the text.
		Map<Integer, String[]> content = Utils.dealContentTL(text, width, height, multiplying_power_x);
		for (int i = 0; i < content.size(); i++) {
			int lineX;
			if (horizontal_alignment == PAlign.CENTER) {
				lineX = (width - Integer.parseInt(content.get(i)[0])) / 2 + startX;
			} else if (horizontal_alignment == PAlign.END) {
				lineX = width - Integer.parseInt(content.get(i)[0]) + startX;
			} else {
				lineX = startX;
			}
			// Line height is 24 dots times the vertical multiplier, so 2 gives 48. Validation
			// above makes the default branch unreachable.
			int heightRegulate = 24;
			switch (multiplying_power_y) {
			case 1:
				heightRegulate = 24;
				break;
			case 2:
				heightRegulate = 48;
				break;
			case 3:
				heightRegulate = 72;
				break;
			case 4:
				heightRegulate = 96;
				break;
			default:
				heightRegulate = 24;
				break;
			}

			int lineY;
			// Example with END, endY 300, 2 lines and multiplier 2: lineY = 300 - 96 = 204 for the
			// first line, and 204 + 48 + 3 = 255 for the second.
			if (vertical_alignment == PAlign.CENTER) {
				lineY = startY + (height - (content.size() * heightRegulate)) / 2;
			} else if (vertical_alignment == PAlign.END) {
				lineY = endY - (content.size() * heightRegulate);
			} else {
				lineY = startY;
			}

			int y;

			if (i == 0) {
				y = i * heightRegulate;
			} else {
				lineY += i * heightRegulate;
				y = i * 3;
			}
			lineY += y;

			// Each line is checked again by drawTextTSPL. A line that lands outside the paper
			// throws after earlier lines have already been sent.
			drawTextTSPL(lineX, lineY, reverse, multiplying_power_x, multiplying_power_y, rotate,
					content.get(i)[1]);
		}

	}

	/**
	 * 条形码
	 *
	 * @param xPos
	 *            起始坐标x
	 * @param yPos
	 *            起始坐标y
	 * @param barcodeType
	 *            条形码类型
	 * @param height
	 *            高度
	 * @param hr
	 *            是否打印可读字符
	 * @param rotate
	 *            旋转角度
	 * @param narrowBar
	 *            窄条宽度
	 * @param broadBar
	 *            宽条宽度
	 * @param text
	 *            文本内容
	 * @throws WriteException
	 * @throws PrinterPortNullException
	 * @throws ParameterErrorException
	 */
	public void drawBarCodeTSPL(int xPos, int yPos, PBarcodeType barcodeType, int height, boolean hr, PRotate rotate,
			int narrowBar, int broadBar, String text) throws WriteException, PrinterPortNullException,
			ParameterErrorException {
		// The position must lie inside the paper, the height must be 1 up to the paper height, and
		// the text must not be null or empty. narrowBar and broadBar are not checked.
		if (xPos < 0 || yPos < 0 || xPos > paperWidthTSPL || xPos == paperWidthTSPL || yPos == paperHeightTSPL
				|| yPos > paperHeightTSPL || height < 0 || height == 0 || height > paperHeightTSPL || text == null
				|| text.equals("")) {
			throw new ParameterErrorException("");
		}
		String type = "";
		// Every enum value has a command string. CODE128 and any unlisted type use the default
		// branch.
		switch (barcodeType) {
		case UPC_A:
			type = "";
			break;
		case JAN3_EAN13:
			type = "";
			break;
		case JAN8_EAN8:
			type = "";
			break;
		case CODE39:
			type = "";
			break;
		case CODE93:
			type = "";
			break;
		case CODABAR:
			type = "";
			break;
		case UPC_E:
			type = "";
			break;
		case JAN128:
			type = "";
			break;
		default:
			type = "";
			break;
		}
		// Rotation becomes degrees. Rotate_0 and any unlisted value give 0.
		int rotateRegulate = 0;
		if (rotate == PRotate.Rotate_90) {
			rotateRegulate = 90;
		} else if (rotate == PRotate.Rotate_180) {
			rotateRegulate = 180;
		} else if (rotate == PRotate.Rotate_270) {
			rotateRegulate = 270;
		}

		int res = printText(LabelPrint.label_put_drawBarcodeTSPL(xPos, yPos, type, height, hr ? 1 : 0,
				rotateRegulate, narrowBar, broadBar, text));
		if (res == -1) {
			throw new PrinterPortNullException("");
		} else if (res == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 二维码
	 *
	 * @param xPos
	 *            起始坐标x
	 * @param yPos
	 *            起始坐标y
	 * @param twoDarCodeType
	 *            二维码类型
	 * @param eccLevel
	 *            纠错等级
	 * @param multiplying_power
	 *            二维码大小
	 * @param rotate
	 *            旋转角度
	 * @param text
	 *            二维码内容
	 * @throws WriteException
	 * @throws PrinterPortNullException
	 * @throws ParameterErrorException
	 */
	public void draw2DBarCodeTSPL(int xPos, int yPos, TwoDarCodeType twoDarCodeType, int eccLevel,
			int multiplying_power, PRotate rotate, String text)
			throws WriteException, PrinterPortNullException, ParameterErrorException {
		// Only the position is checked here. Size and error-correction limits depend on the code
		// type below.
		if (xPos < 0 || xPos > paperWidthTSPL || xPos == paperWidthTSPL || yPos < 0 || yPos > paperHeightTSPL
				|| yPos == paperHeightTSPL) {
			throw new ParameterErrorException("");
		}
		int rotateRegulate = 0;
		if (rotate == PRotate.Rotate_90) {
			rotateRegulate = 90;
		} else if (rotate == PRotate.Rotate_180) {
			rotateRegulate = 180;
		} else if (rotate == PRotate.Rotate_270) {
			rotateRegulate = 270;
		}
		// QR requires eccLevel 0..3 and size 1..6. Neither branch inspects the send result, so
		// this method never raises PrinterPortNullException or WriteException. Any other code type
		// sends nothing.
		if (twoDarCodeType == TwoDarCodeType.QR) {
			if (eccLevel < 0 || eccLevel > 3 || multiplying_power < 1 || multiplying_power > 6) {
				throw new ParameterErrorException("");
			}

			String ecs = "";
			if (eccLevel == 0) {
				ecs = "";
			} else if (eccLevel == 1) {
				ecs = "";
			} else if (eccLevel == 2) {
				ecs = "";
			} else if (eccLevel == 3) {
				ecs = "";
			}
			printText(LabelPrint.label_put_drawQrcodeTSPL(xPos, yPos, ecs, multiplying_power, rotateRegulate, text));
		} else if (twoDarCodeType == TwoDarCodeType.DMATRIX) {
			// DataMatrix bounds come from the paper: eccLevel up to paperHeightTSPL and
			// multiplying_power up to paperWidthTSPL. They are passed in the order
			// multiplying_power, then eccLevel.
			if (eccLevel < 0 || eccLevel > paperHeightTSPL || multiplying_power < 0
					|| multiplying_power > paperWidthTSPL) {
				throw new ParameterErrorException("");
			}
			printText(LabelPrint.label_put_drawDataMatrixTSPL(xPos, yPos, multiplying_power, eccLevel, text));
		}
	}

	/**
	 * 位图
	 *
	 * @param xPos
	 *            起始坐标x
	 * @param yPos
	 *            起始坐标y
	 * @param force
	 *            图片打印模式，0~2
	 * @param bmp
	 *            位图
	 * @throws WriteException
	 * @throws PrinterPortNullException
	 * @throws ParameterErrorException
	 */
	public void drawBitmapTSPL(int xPos, int yPos, int force, Bitmap bmp)
			throws WriteException, PrinterPortNullException, ParameterErrorException {
		// force must be 0..2 and the position must lie inside the paper. The bitmap's size is not
		// checked against the paper.
		if (xPos < 0 || xPos > paperWidthTSPL || xPos == paperWidthTSPL || yPos < 0 || yPos > paperHeightTSPL
				|| yPos == paperHeightTSPL || force < 0 || force > 2) {
			throw new ParameterErrorException("");
		}
		// Sends a three-step sequence, each step checked: a text header with the width in whole
		// bytes (truncated, so 384 pixels gives 48), then the raw raster, then CRLF to end the
		// command.
		int res = printText(LabelPrint.label_put_drawGraphicTSPL(xPos, yPos, bmp.getWidth() / 8, bmp.getHeight(),
				force));
		if (res == -1) {
			throw new PrinterPortNullException("");
		} else if (res == -3) {
			throw new WriteException("");
		}
		byte[] data = LabelPrint.bitmap2PrinterBytes(bmp, bmp.getWidth()/8, bmp.getHeight(), 2);
		int res1 = sendBytesData(data);
		if (res1 == -1) {
			throw new PrinterPortNullException("");
		} else if (res1 == -3) {
			throw new WriteException("");
		}
		res1 = printText("\r\n");
		if (res1 == -1) {
			throw new PrinterPortNullException("");
		} else if (res1 == -3) {
			throw new WriteException("");
		}

	}

	/**
	 * 缩放性打印位图
	 *
	 * @param startX
	 *            起始x坐标
	 * @param startY
	 *            起始y坐标
	 * @param endX
	 *            结束x坐标
	 * @param endY
	 *            结束y坐标
	 * @param horizontal_alignment
	 *            横向对齐方式
	 * @param vertical_alignment
	 *            纵向对齐方式
	 * @param force
	 *            图片打印颜色控制
	 * @param bmp
	 *            位图对象
	 * @throws WriteException
	 * @throws PrinterPortNullException
	 * @throws ParameterErrorException
	 */
	public void drawBitmapTSPL(int startX, int startY, int endX, int endY, PAlign horizontal_alignment,
			PAlign vertical_alignment, int force, Bitmap bmp)
			throws WriteException, PrinterPortNullException, ParameterErrorException {
		// Same bounds as the positional form, plus end coordinates that are positive and within
		// the paper.
		if (startX < 0 || startX > paperWidthTSPL || startX == paperWidthTSPL || startY < 0
				|| startY > paperHeightTSPL || startY == paperHeightTSPL || endX < 0 || endX == 0
				|| endX > paperWidthTSPL || endY < 0 || endY == 0 || endY > paperHeightTSPL || force < 0
				|| force > 2) {
			throw new ParameterErrorException("");
		}
		// A fixed 5-dot shift to the right is applied under every horizontal alignment.
		int x = 5;

		bmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth(), bmp.getHeight(), true);
		int height = bmp.getHeight();
		int width = bmp.getWidth();
		// Example: box 0..400 with a 200-wide bitmap gives startX 105 for CENTER, 205 for END and
		// 5 otherwise. A bitmap taller than the box can push startY below 0 under CENTER or END,
		// and the call below then throws ParameterErrorException.
		if (horizontal_alignment == horizontal_alignment.CENTER) {
			startX += x + (endX - startX - width) / 2;
		} else if (horizontal_alignment == horizontal_alignment.END) {
			startX = endX - width + x;
		} else {
			startX += x;
		}
		if (vertical_alignment == vertical_alignment.CENTER) {
			startY += (endY - startY - height) / 2;
		} else if (vertical_alignment == vertical_alignment.END) {
			startY = endY - height;
		}

		drawBitmapTSPL(startX, startY, force, bmp);
	}

	/**
	 * 打印
	 *
	 * @param setNum
	 *            打印份数，1~65535
	 * @param onceNum
	 *            不小于0
	 * @throws WriteException
	 * @throws PrinterPortNullException
	 * @throws ParameterErrorException
	 */
	public void printTSPL(int setNum, int onceNum)
			throws WriteException, PrinterPortNullException, ParameterErrorException {
		// Copy count must be 1..65535 and onceNum must be 0 or more. Both are passed to
		// LabelPrint.label_printTSPL.
		if (setNum < 1 || onceNum < 0 || setNum > 0xffff) {
			throw new ParameterErrorException("");
		}
		int res = printText(LabelPrint.label_printTSPL(setNum, onceNum));
		if (res == -1) {
			throw new PrinterPortNullException("");
		} else if (res == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 取状态
	 *
	 * @return
	 * @throws ReadException
	 * @throws WriteException
	 */
	public int getPrinterStatusTSPL() throws ReadException, WriteException, PrinterPortNullException {
		// Up to 20 pending bytes are read and thrown away first, so an earlier reply is not taken
		// as the answer to this query.
		byte[] erase = new byte[20];
		read(erase);
		int res = sendBytesData(new byte[] {});
		if (res == -1) {
			throw new PrinterPortNullException("");
		} else if (res == -3) {
			throw new WriteException("");
		}

		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		byte buffer[] = new byte[16];
		int readDatas = -1;
		// Up to three reads after a 100 ms wait. The loop stops early only when exactly one byte
		// arrives. A longer reply triggers another read, and the last result decides.
		for (int i = 0; i < 3; i++) {
			readDatas = read(buffer);
			if (readDatas == 1) {
				break;
			}
		}

		// Zero bytes or a read error after three tries ends in ReadException.
		if (readDatas <= 0) {
			throw new ReadException("");
		}

		byte b = buffer[0];
		byte temp[] = new byte[1];
		temp[0] = b;
		Utils.bytesToHexString(temp, temp.length);
		// Only the first byte is decoded: 0x00 gives 0, 0xC1 gives -2, 0x84 gives -1, and any
		// other byte gives -3.
		if (b == 0x00) {
			return 0;
		} else if (b == (byte) 0xc1) {
			return -2;
		} else if (b == (byte) 0x84) {
			return -1;
		}
		return -3;
	}

	/**
	 * 设置标签打印编码方式
	 *
	 * @param charset
	 *            编码方式
	 * @throws ParameterErrorException
	 */
	public void setCharsetNameTSPL(String charset) throws ParameterErrorException {
		// The name must equal one of the listed names, or ParameterErrorException is thrown. A
		// null name throws NullPointerException. Once accepted, the name applies to every later
		// printText, ESC commands included.
		if (!charset.equals("") && !charset.equals("") && !charset.equals("")
				&& !charset.equals("")) {
			throw new ParameterErrorException("");
		}
		charsetName = charset;
	}

	/**
	 * 走纸或回退
	 *
	 * @param isBack
	 *            true回退，false走纸
	 * @param multiplving
	 *            走纸或退纸距离
	 * @throws WriteException
	 * @throws PrinterPortNullException
	 * @throws ParameterErrorException
	 */
	public void setPaperbackOrPaperFeedTSPL(boolean isBack, int multiplving)
			throws PrinterPortNullException, WriteException, ParameterErrorException {
		// The distance must be 1..1000. isBack chooses which of two commands is sent, and only the
		// back command includes the distance.
		if (multiplving > 1000 || multiplving < 1) {
			throw new ParameterErrorException("");
		}
		if (isBack) {
			int bak = printText("" + multiplving + "\r\n");
			if (bak == -1) {
				throw new PrinterPortNullException("");
			} else if (bak == -3) {
				throw new WriteException("");
			}
		} else {
			int fwd = printText("");
			if (fwd == -1) {
				throw new PrinterPortNullException("");
			} else if (fwd == -3) {
				throw new WriteException("");
			}
		}
	}

	/**
	 * 反显区域
	 *
	 * @param startX
	 *            起始坐标x
	 * @param startY
	 *            起始坐标y
	 * @param endX
	 *            结束坐标x
	 * @param endY
	 *            结束坐标y
	 * @throws PrinterPortNullException
	 * @throws WriteException
	 * @throws ParameterErrorException
	 */
	public void reverseAreaTSPL(int startX, int startY, int endX, int endY)
			throws PrinterPortNullException, WriteException, ParameterErrorException {
		// The start must lie inside the paper. The end must be 1 up to the paper size.
		if (startX < 0 || startX > paperWidthTSPL || startX == paperWidthTSPL || startY < 0
				|| startY > paperHeightTSPL || startY == paperHeightTSPL || endX < 0 || endX > paperWidthTSPL
				|| endX == 0 || endY < 0 || endY > paperHeightTSPL || endY == 0) {
			throw new ParameterErrorException("");
		}
		int mine = printText("" + startX + "" + startY + "" + endX + "" + endY + "\r\n");
		if (mine == -1) {
			throw new PrinterPortNullException("");
		} else if (mine == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 擦除区域
	 *
	 * @param startX
	 *            起始坐标x
	 * @param startY
	 *            起始坐标y
	 * @param endX
	 *            结束坐标x
	 * @param endY
	 *            结束坐标y
	 * @throws PrinterPortNullException
	 * @throws WriteException
	 * @throws ParameterErrorException
	 */
	public void eraseAreaTSPL(int startX, int startY, int endX, int endY)
			throws PrinterPortNullException, WriteException, ParameterErrorException {
		// Same bounds as reverseAreaTSPL, checked in a different order.
		if (startX < 0 || startX > paperWidthTSPL || startX == paperWidthTSPL || startY == paperHeightTSPL
				|| startY > paperHeightTSPL || startY < 0 || endX < 0 || endX > paperWidthTSPL || endX == 0
				|| endY < 0 || endY > paperHeightTSPL || endY == 0) {
			throw new ParameterErrorException("");
		}
		int eR = printText("" + startX + "" + startY + "" + endX + "" + endY + "\r\n");

		if (eR == -1) {
			throw new PrinterPortNullException("");
		} else if (eR == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 设置打印机状态参数
	 *
	 * @param registerType
	 *            参数类型
	 * @param value
	 *            设置为该值
	 * @throws PrinterPortNullException
	 * @throws WriteException
	 * @throws ParameterErrorException
	 */
	public void setPrinterTSPL(int registerType, int value)
			throws PrinterPortNullException, WriteException, ParameterErrorException {
		// Register types 0..13 pass this check, but type 6 has no case below, so it sends nothing
		// and returns normally.
		if (registerType < 0 || registerType > 13) {
			throw new ParameterErrorException("");
		}
		// Each case checks its own range: 0 takes 0 or 1, 1 takes 0..1000, 3 takes any value of 0
		// or more, 4 takes 0..15 and 5 takes -203..203. Types 7 and 8 send a fixed command and
		// ignore value. Types 2 and 9 to 13 use value 0 or 1 to pick one of two fixed commands.
		switch (registerType) {
		case 0:
			if (value != 0 && value != 1) {
				throw new ParameterErrorException("");
			}
			int d = printText(String.valueOf(value) + "\r\n");
			if (d == -1) {
				throw new PrinterPortNullException("");
			} else if (d == -3) {
				throw new WriteException("");
			}
			break;
		case 1:
			if (value < 0 || value > 1000) {
				throw new ParameterErrorException("");
			}
			int t = printText(String.valueOf(value) + "\r\n");
			if (t == -1) {
				throw new PrinterPortNullException("");
			} else if (t == -3) {
				throw new WriteException("");
			}
			break;
		case 2:
			if (value != 0 && value != 1) {
				throw new ParameterErrorException("");
			}
			if (value == 0) {
				int par = printText("");
				if (par == -1) {
					throw new PrinterPortNullException("");
				} else if (par == -3) {
					throw new WriteException("");
				}
			} else if (value == 1) {
				int par = printText("");
				if (par == -1) {
					throw new PrinterPortNullException("");
				} else if (par == -3) {
					throw new WriteException("");
				}
			}
			break;
		case 3:
			if (value < 0) {
				throw new ParameterErrorException("");
			}
			int pa = printText(String.valueOf(value) + "\r\n");
			if (pa == -1) {
				throw new PrinterPortNullException("");
			} else if (pa == -3) {
				throw new WriteException("");
			}
			break;
		case 4:
			if (value < 0 || value > 15) {
				throw new ParameterErrorException("");
			}
			int pr = printText(String.valueOf(value) + "\r\n");
			if (pr == -1) {
				throw new PrinterPortNullException("");
			} else if (pr == -3) {
				throw new WriteException("");
			}
			break;
		case 5:
			// The signed range allows the value to go in either direction, for example -50 as well
			// as 50.
			if (value < -203 || value > 203) {
				throw new ParameterErrorException("");
			}
			int pp = printText(String.valueOf(value) + "\r\n");
			if (pp == -1) {
				throw new PrinterPortNullException("");
			} else if (pp == -3) {
				throw new WriteException("");
			}
			break;
		case 7:
			// The command is fixed, and value is neither checked nor used.
			int prin = printText("");
			if (prin == -1) {
				throw new PrinterPortNullException("");
			} else if (prin == -3) {
				throw new WriteException("");
			}
			break;
		case 8:
			int pri = printText("");
			if (pri == -1) {
				throw new PrinterPortNullException("");
			} else if (pri == -3) {
				throw new WriteException("");
			}
			break;
		case 9:
			if (value != 0 && value != 1) {
				throw new ParameterErrorException("");
			}
			if (value == 0) {
				int par1 = printText("");
				if (par1 == -1) {
					throw new PrinterPortNullException("");
				} else if (par1 == -3) {
					throw new WriteException("");
				}
			} else if (value == 1) {
				int par1 = printText("");
				if (par1 == -1) {
					throw new PrinterPortNullException("");
				} else if (par1 == -3) {
					throw new WriteException("");
				}
			}
			break;
		case 10:
			if (value != 0 && value != 1) {
				throw new ParameterErrorException("");
			}
			if (value == 0) {
				int pare = printText("");
				if (pare == -1) {
					throw new PrinterPortNullException("");
				} else if (pare == -3) {
					throw new WriteException("");
				}
			} else if (value == 1) {
				int pare = printText("");
				if (pare == -1) {
					throw new PrinterPortNullException("");
				} else if (pare == -3) {
					throw new WriteException("");
				}
			}
			break;
		case 11:
			if (value != 0 && value != 1) {
				throw new ParameterErrorException("");
			}
			if (value == 0) {
				int pare = printText("");
				if (pare == -1) {
					throw new PrinterPortNullException("");
				} else if (pare == -3) {
					throw new WriteException("");
				}
			} else if (value == 1) {
				int pare = printText("");
				if (pare == -1) {
					throw new PrinterPortNullException("");
				} else if (pare == -3) {
					throw new WriteException("");
				}
			}
			break;
		case 12:
			if (value != 0 && value != 1) {
				throw new ParameterErrorException("");
			}
			if (value == 0) {
				int pare = printText("");
				if (pare == -1) {
					throw new PrinterPortNullException("");
				} else if (pare == -3) {
					throw new WriteException("");
				}
			} else if (value == 1) {
				int pare = printText("");
				if (pare == -1) {
					throw new PrinterPortNullException("");
				} else if (pare == -3) {
					throw new WriteException("");
				}
			}
			break;
		case 13:
			if (value != 0 && value != 1) {
				throw new ParameterErrorException("");
			}
			// The 1 branch is tested first here, unlike cases 9 to 12, but the two values still
			// map to separate commands.
			if (value == 1) {
				int pare = printText("");
				if (pare == -1) {
					throw new PrinterPortNullException("");
				} else if (pare == -3) {
					throw new WriteException("");
				}
			} else if (value == 0) {
				int pre = printText("");
				if (pre == -1) {
					throw new PrinterPortNullException("");
				} else if (pre == -3) {
					throw new WriteException("");
				}
			}
			break;
		}
	}

	/**
	 * 标签打印机钱箱信号配置
	 *
	 * @param t1
	 *            0~255
	 * @param t2
	 *            0~255
	 * @throws PrinterPortNullException
	 * @throws ParameterErrorException
	 * @throws WriteException
	 */
	public void openCashBoxTSPL(int t1, int t2)
			throws PrinterPortNullException, WriteException, ParameterErrorException {
		// Each timing value must fit in one unsigned byte, 0..255.
		if (t1 < 0 || t1 > 0xff || t2 < 0 || t2 > 0xff) {
			throw new ParameterErrorException("");
		}
		int cash = printText("" + t1 + "" + t2 + "\r\n");
		if (cash == -1) {
			throw new PrinterPortNullException("");
		} else if (cash == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 取打印机标识
	 *
	 * @return
	 * @throws ReadException
	 * @throws PrinterPortNullException
	 * @throws WriteException
	 */
	public String getPrinterNameTSPL() throws ReadException, PrinterPortNullException, WriteException {
		// Follows the same drain, send, wait 100 ms and read pattern as getPrinterStatusTSPL. Here
		// the first read with any bytes ends the loop.
		byte[] erase = new byte[20];
		read(erase);
		int getName = printText("");
		if (getName == -1) {
			throw new PrinterPortNullException("");
		} else if (getName == -3) {
			throw new WriteException("");
		}
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		String name = null;
		byte buffer[] = new byte[16];
		int readDatas = -1;
		for (int i = 0; i < 3; i++) {
			readDatas = read(buffer);
			if (readDatas > 0) {
				break;
			}

		}
		if (readDatas <= 0) {
			throw new ReadException("");
		}
		try {
			// The whole 16-byte buffer is converted, including zero bytes past the ones actually
			// read, so a short name comes back with trailing NUL characters.
			String s1 = new String(buffer);
			// If either conversion throws UnsupportedEncodingException, name stays null and null
			// is returned with no exception.
			byte[] data = s1.getBytes("");
			name = new String(data, "");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return name;
	}

	/**
	 * 标签打印机GAP配置
	 *
	 * @param t1
	 *            标签留隙,范围0~25
	 * @param t2
	 *            黑标(定位孔)高度
	 * @throws PrinterPortNullException
	 * @throws WriteException
	 * @throws ParameterErrorException
	 */
	public void setGAPTSPL(int t1, int t2)
			throws PrinterPortNullException, WriteException, ParameterErrorException {
		// The gap must be 0..25. The mark height is capped at paperHeightTSPL / 8, which is 187
		// for the default 1500.
		if (t1 < 0 || t1 > 25 || t2 < 0 || t2 > paperHeightTSPL / 8) {
			throw new ParameterErrorException("");
		}
		int Gap = printText("" + t1 + "" + t2 + "");
		if (Gap == -1) {
			throw new PrinterPortNullException("");
		} else if (Gap == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 标签打印机编码CodePage配置
	 *
	 * @param m
	 *            代码页
	 * @throws PrinterPortNullException
	 * @throws WriteException
	 * @throws ParameterErrorException
	 */
	public void selectCodePageTSPL(int m)
			throws PrinterPortNullException, WriteException, ParameterErrorException {
		// Negative values are rejected. A listed code page is sent as given, and any other value
		// becomes 437, so 866 is sent as 437.
		if (m < 0) {
			throw new ParameterErrorException("");
		}
		int code = 437;
		switch (m) {
		case 437:
			code = 437;
			break;
		case 850:
			code = 850;
			break;
		case 852:
			code = 852;
			break;
		case 860:
			code = 860;
			break;
		case 863:
			code = 863;
			break;
		case 865:
			code = 865;
			break;
		case 1250:
			code = 1250;
			break;
		case 1252:
			code = 1252;
			break;
		case 1253:
			code = 1253;
			break;
		case 1254:
			code = 1254;
			break;
		}
		int cod = printText("" + code + "\r\n");
		if (cod == -1) {
			throw new PrinterPortNullException("");
		} else if (cod == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 标签打印机
	 *
	 * @param m
	 *            国家
	 * @throws PrinterPortNullException
	 * @throws WriteException
	 * @throws ParameterErrorException
	 */
	public void selectCountryTSPL(int m)
			throws PrinterPortNullException, WriteException, ParameterErrorException {
		// A listed code chooses the country string. Any other non-negative value keeps the initial
		// string and is sent anyway.
		if (m < 0) {
			throw new ParameterErrorException("");
		}
		String country = "";
		switch (m) {
		case 1:
			country = "";
			break;
		case 2:
			country = "";
			break;
		case 3:
			country = "";
			break;
		case 33:
			country = "";
			break;
		case 34:
			country = "";
			break;
		case 39:
			country = "";
			break;
		case 42:
			country = "";
			break;
		case 44:
			country = "";
			break;
		case 45:
			country = "";
			break;
		case 46:
			country = "";
			break;
		case 47:
			country = "";
			break;
		case 49:
			country = "";
			break;
		case 61:
			country = "";
			break;
		}
		int coun = printText("" + country + "\r\n");
		if (coun == -1) {
			throw new PrinterPortNullException("");
		} else if (coun == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 标签打印机,蜂鸣音
	 *
	 * @param m
	 *            蜂鸣重复次数
	 * @param p
	 *            蜂鸣时间
	 * @throws PrinterPortNullException
	 * @throws WriteException
	 * @throws ParameterErrorException
	 */
	public void beepTSPL(int m, int p)
			throws PrinterPortNullException, WriteException, ParameterErrorException {
		// Repeat count must be 1..9 and duration 1..4095.
		if (m < 1 || m > 9 || p < 1 || p > 4095) {
			throw new ParameterErrorException("");
		}
		int bpp = printText("" + m + "" + p + "");
		if (bpp == -1) {
			throw new PrinterPortNullException("");
		} else if (bpp == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 标签打印机,下载一个图片到打印机
	 * @param b 图片类型标志
	 * @param i 文件流
	 * @param fileName 文件名称
	 * @param context 上下文
	 * @throws PrinterPortNullException
	 * @throws WriteException
	 * @throws ParameterErrorException
	 */
	public void downloadBitmap2PrinterTSPL(boolean b, InputStream i, String fileName, Context context)
			throws PrinterPortNullException, WriteException, ParameterErrorException {
		// null is checked on its own first so that the equals call below cannot throw.
		if (fileName == null) {
			throw new ParameterErrorException("");
		}
		String result = "";
		if (fileName.equals("") || i == null || context == null) {
			throw new ParameterErrorException("");
		}

		try {
			// The header takes the file size from i.available(), so the stream must be able to
			// report its full length before it is read.
			int dlb = printText("" + (b ? "" : result) + "" + fileName + ""
					+ i.available() + "");

			if (dlb == -1) {
				throw new PrinterPortNullException("");
			} else if (dlb == -3) {
				throw new WriteException("");
			}
			// The file bytes are read through LabelPrint.readFromRaw and sent raw after the
			// header. An IOException at any step is only printed, so the caller gets no exception.
			byte data[] = LabelPrint.readFromRaw(context, i);
			int dow = sendBytesData(data);
			if (dow == -1) {
				throw new PrinterPortNullException("");
			} else if (dow == -3) {
				throw new WriteException("");
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 标签打印机,打印机保存的图片从指定位置开始打印
	 *
	 * @param name
	 *            打印机保存的图片文件名
	 * @param startX
	 *            x坐标
	 * @param startY
	 *            y坐标
	 * @throws PrinterPortNullException
	 * @throws WriteException
	 * @throws ParameterErrorException
	 */
	public void putBitmapTSPL(String name, int startX, int startY)
			throws PrinterPortNullException, WriteException, ParameterErrorException {
		// The position must lie inside the paper, and the stored file name must not be null or
		// empty.
		if (startX < 0 || startX >= paperWidthTSPL || startY < 0 || startY >= paperHeightTSPL || name == null
				|| name.equals("")) {
			throw new ParameterErrorException("");
		}
		int put = printText("" + startX + "" + startY + "" + name + "");
		if (put == -1) {
			throw new PrinterPortNullException("");
		} else if (put == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 标签打印机,发送字符串（数据）让打印机执行
	 *
	 * @param cmd
	 *            数据
	 * @throws PrinterPortNullException
	 * @throws WriteException
	 * @throws ParameterErrorException
	 */
	public void sendStrToPrinterTSPL(String cmd)
			throws PrinterPortNullException, WriteException, ParameterErrorException {
		// Sends the caller's string unchanged apart from charset encoding. Only null or empty
		// input is rejected.
		if (cmd == null || cmd.equals("")) {
			throw new ParameterErrorException("");
		}
		int send = printText(cmd);
		if (send == -1) {
			throw new PrinterPortNullException("");
		} else if (send == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 标签打印机自检命令
	 * @throws PrinterPortNullException
	 * @throws WriteException
	 */
	public void printSelfTestTSPL() throws WriteException , PrinterPortNullException{
		// Takes no parameters. Only the two send failures are reported.
		int self = printText("");
		if (self == -1) {
			throw new PrinterPortNullException("");
		} else if (self == -3) {
			throw new WriteException("");
		}
	}

	/**
	 * 标签打印机，设定标签原点坐标
	 * @param xPos
	 * @param yPos
	 */
	public void setLabelReferenceTSPL(int xPos, int yPos) throws WriteException, PrinterPortNullException,ParameterErrorException {
		// The origin is given in units of 8 dots and must be below the paper size divided by 8.
		// With the default width of 440 that means x under 55. It is sent multiplied back by 8, so
		// xPos 3 becomes 24.
		if (xPos < 0 || xPos > (paperWidthTSPL / 8) || xPos == (paperWidthTSPL / 8) || yPos < 0 || yPos > (paperHeightTSPL / 8) || yPos == (paperHeightTSPL / 8)) {
			throw new  ParameterErrorException("");
		}
		int lable = printText("" + xPos * 8 + ""+ yPos * 8 + "\r\n");
		if (lable == -1) {
			throw new PrinterPortNullException("");
		} else if (lable == -3) {
			throw new WriteException("");
		}
	}


	/* ESC 指令 */
	// 初始化打印机
	public void initPrinter() {
		byte[] data = new byte[] {};
		sendBytesData(data);
	}

	// 设置左侧边界
	public void setLeftMargin(int number) {
		// ESC/POS GS L with the margin as low byte then high byte. For example, 300 becomes 0x2C
		// 0x01. Values above 65535 wrap.
		byte[] data = new byte[] { 0x1D, 0x4C, (byte) (number % 256), (byte) (number / 256) };
		sendBytesData(data);
	}

	// 设置字体
	public void setFont(int typeface, int xOrder, int yOrder, int text, int strength) {
		// Typeface, text and strength each accept only 0 or 1. Any other value becomes 0.
		typeface = (typeface == 0 || typeface == 1) ? typeface : 0;
		text = (text == 0 || text == 1) ? text : 0;
		strength = (strength == 0 || strength == 1) ? strength : 0;

		// Typeface goes in bit 0, text in bit 3 and strength in bit 7. All three set gives 0x89.
		// The byte casts sign-extend bit 7, but the byte cast below keeps only the low 8 bits.
		int style = ((byte) (typeface << 0) | (byte) (text << 3) | ((byte) (strength << 7)));
		byte[] data = new byte[] { 0x1B, 0x21, (byte) style };
		sendBytesData(data);

		// The width multiplier goes in the high nibble and the height multiplier in the low nibble
		// of GS !. xOrder 1 with yOrder 2 gives 0x12. Values outside 0..7 become 0.
		xOrder = (xOrder < 0 || xOrder > 7) ? 0 : xOrder;
		xOrder <<= 4;
		yOrder = (yOrder < 0 || yOrder > 7) ? 0 : yOrder;
		style = ((byte) (xOrder) | ((byte) yOrder));
		data = new byte[] { 0x1D, 0x21, (byte) style };
		sendBytesData(data);
	}

	// 设置打印机状态
	public void setPrinter(int command, int value) {
		// command chooses an ESC/POS opcode: 0 gives ESC J (feed by dots), 1 gives ESC d (feed by
		// lines), 4 gives ESC V (rotation), 11 gives ESC SP (character spacing) and 13 gives ESC a
		// (justification, clamped to 0..2). Any other command sends 0x00 0x00 followed by the
		// value.
		byte[] data = new byte[3];
		switch (command) {
		case 0:
			data[0] = 0x1B;
			data[1] = 0x4A;
			break;
		case 1:
			data[0] = 0x1B;
			data[1] = 0x64;
			break;
		case 4:
			data[0] = 0x1B;
			data[1] = 0x56;
			break;
		case 11:
			data[0] = 0x1B;
			data[1] = 0x20;
			break;
		case 13:
			data[0] = 0x1B;
			data[1] = 0x61;
			value = (value > 2 || value < 0) ? 0 : value;
			break;
		}
		// value is cut to its low byte, so 300 is sent as 44.
		data[2] = (byte) value;
		sendBytesData(data);
	}

	// 获取编码
	public String getCharsetName() {
		return charsetName;
	}

	// 设置编码
	public void setCharsetName(String name) {
		// No check is done, unlike setCharsetNameTSPL. An unsupported name only shows up later,
		// when printText falls back to the default charset.
		this.charsetName = name;
	}

	// 开启钱箱
	public void openCashbox(boolean first, boolean second) {
		if (first) {
			byte[] data = new byte[] {};
			sendBytesData(data);
		}
		if (second) {
			byte[] datas = new byte[] {};
			sendBytesData(datas);
		}
	}

	// 切纸
	public void cutPaper(int model, int distance) {
		// Modes 48 and 49 send a distance of 0. Any other mode sends the low byte of distance as
		// given.
		distance = (model == 48 || model == 49) ? 0 : distance;
		byte[] data = new byte[] { 0x1D, 0x56, (byte) model, (byte) distance };
		sendBytesData(data);
	}

	// 蜂鸣器
	public void ringBuzzer(int n) {
		// n is cut to one byte and sent as the third byte of the command.
		byte[] data = new byte[] { 0x1D, 0x69, (byte) n };
		sendBytesData(data);
	}

	// 打开黑标
	public void blackLableFind() {
		byte[] data = new byte[] {};
		sendBytesData(data);
	}

	// 缺纸
	public boolean isPaperOut() {
		// True only for -2. Communication failures (-1 or -5) read as false, so false does not
		// prove that paper is present.
		if (getCurrentStatus() == -2)
			return true;
		return false;
	}

	// 纸将尽
	public boolean isPaperWillOut() {
		// True only for -3, the state where both of the lower pair of bits are set in the second
		// status reply.
		if (getCurrentStatus() == -3)
			return true;
		return false;
	}

	// 获取当前纸张状态
	public int getCurrentStatus() {
		// Queries status 2 and then status 4 through getDatas. From getDatas, -1 becomes -1 and -2
		// becomes -5. A genuine reply byte of 0xFF or 0xFE is indistinguishable from those codes.
		// Bit 0x04 in the first reply returns -4 before the second query is sent.
		byte data = getDatas(2);
		if (data == -1) {
			return -1;
		} else if (data == -2) {
			return -5;
		} else if ((data & 0x04) != 0) {
			return -4;
		}
		data = getDatas(4);
		if (data == -1)
			return -1;
		if (data == -2) {
			return -5;
		}
		// Both 0x20 and 0x40 must be set for -2, and both 0x04 and 0x08 for -3. A reply of 0x6C
		// gives -2 and 0x0C gives -3. A single bit from a pair is not enough.
		if ((data & (byte) (0x20 | 0x40)) == (byte) (0x20 | 0x40))
			return -2;
		else if ((data & (byte) (0x04 | 0x08)) == (byte) (0x04 | 0x08))
			return -3;
		return 0;
	}

	public byte getDatas(int m) {
		byte[] bytes = new byte[] {};
		switch (m) {
		case 2:
			bytes[2] = 2;
			break;
		case 3:
			bytes[2] = 3;
			break;
		case 4:
			bytes[2] = 4;
			break;
		}
		int size = -1;
		try {
			// 最多发送3次，每次发送成功后最多读取10次
			for (int idx01 = 0; idx01 < 3; ++idx01) {
				int ret = sendBytesData(bytes);
				// Any non-positive send result counts as failure. After the third failure the
				// method returns -2 at once. Otherwise it waits 50 ms and sends again.
				if (ret <= 0) {
					if (idx01 == 2)
						return -2;
					Thread.sleep(50);
				} else {
					for (int idx02 = 0; idx02 < 10; ++idx02) {
						byte[] buffer = new byte[1024];
						size = read(buffer);
						// Only the last byte of the first non-empty read is returned, so a reply
						// of 0x12 0x00 gives 0x00. Ten empty reads 50 ms apart lead to the next
						// send attempt, and running out of attempts returns -1.
						if (size > 0) {
							byte[] datas = new byte[size];
							System.arraycopy(buffer, 0, datas, 0, size);
							return datas[size - 1];
						}
						Thread.sleep(50);
					}
				}
			}
		} catch (InterruptedException e) {
			// An interrupt while sleeping ends the query with -1, the same code as no reply.
			e.printStackTrace();
			return -1;
		}
		return -1;
	}

	/**
	 * 获取打印返回状态
	 *
	 * @param timeout 超时时间
	 * @return 0出纸成功 -1连接失败 -2缺纸 -3卡纸 -4开盖 -5通信错误或无应答 -6打印机缓冲区数据发送失败 -7打印机返回数据不合法
	 */
	public int getPrintingStatus(int timeout) {
		int size, status = -1;
		byte[] buffer = new byte[512];
		byte[] cmd = new byte[] {};
		// USB gets an extra 1000 ms of reply time added to the caller's timeout.
		if (myPrinterPort instanceof USBPort) {
			timeout += 1000;
		}
		try {
			// flush buffer
			read(buffer);
			// Up to three send attempts. Any positive send result is taken as success and becomes
			// status 0.
			for (int idx01 = 0; idx01 < 3; ++idx01) {
				status = sendBytesData(cmd);
				if (status > 0) {
					status = 0;
					break;
				}
			}
			// When every send fails, the status probe decides the code: -6 when it returns -1,
			// otherwise -1.
			if (status < 0) {
				int ret = getCurrentStatus();
				if (ret == -1) {
					return -6;
				}
				return -1;
			}
			Thread.sleep(100);

			buffer = new byte[16];
			// The wait budget is timeout - 100 + 200 ms, split into 500 ms polls. A timeout of
			// 3000 gives 6 polls, and over USB 3000 becomes 4000 and gives 8. A timeout under 300
			// gives no polls, so status stays 0 and the no-reply branch runs.
			timeout -= 100;
			size = timeout + 200;
			int idx02 = size / 500;
			status = 0;
			while (idx02 > 0) {
				status = read(buffer);
				if (status == 0) {
					Thread.sleep(500);
					--idx02;
				} else {
					break;
				}
			}

			// No reply within the budget: the current status decides the code. Paper out gives -2,
			// cover open gives -4, a normal status gives -3 (treated as a jam), and any other
			// status gives -5.
			if (status == 0) {
				int ret = getCurrentStatus();
				switch (ret) {
				case -2:
					return -2;
				case 0:
					return -3;
				case -4:
					return -4;
				case -1:
				default:
					return -5;
				}
			}
			// A read error during polling returns -5 without a status probe.
			if (status < 0) {
				return -5;
			}
			// A reply of 1 to 6 bytes counts as success. Seven or more bytes count as success only
			// when the first seven match the fixed sequence below. Otherwise the result is -7.
			if (status < 7) {
				status = 0;
				return status;
			} else
				status = -7;

			if (buffer[0] == 0x37 && buffer[1] == 0x22 && buffer[2] == 0x31 && buffer[3] == 0x32 && buffer[4] == 0x33
					&& buffer[5] == 0x34 && buffer[6] == 0x00)
				status = 0;
		} catch (Exception e) {
			// Any exception, including an interrupt while sleeping, makes the result -1.
			e.printStackTrace();
			return -1;
		}
		return status;
	}
}
