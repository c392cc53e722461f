/*
 * Drives a serial device through the native serial_port library. The constructor stores the
 * settings and, when the device file lacks read or write access, runs su with chmod or fails with
 * SecurityException. open() wraps the native descriptor in the streams that write() and read()
 * use, and close() releases them. setState posts state codes to the Handler: 101 after open, 102
 * when access or open fails.
 */
package sc.printer.sdk.serial;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import sc.printer.sdk.BasePrinterPort;

public class SerialPort implements BasePrinterPort {

    private int mState = 103;
    private Handler mHandler;

    private File comDevice;//串口名
    private int comBaudrate;//波特率
    private int comFlags;//flags
    // 文件描述符    获取jni数据必备项之一
    private FileDescriptor mFd;
    // 文件输出流
    private FileOutputStream mFileOutputStream;
    // 文件输入流
    private FileInputStream mFileInputStream;

    static {
        // Loaded when the class initializes, so the native open and close1 resolve before any
        // instance uses them.
        System.loadLibrary("serial_port");
    }

    public SerialPort(File device, int baudrate, int flags, Handler handler)
            throws SecurityException, IOException {
        comDevice = device;
        comBaudrate = baudrate;
        comFlags = flags;
        mHandler = handler;
        mState = 103;
        /* Check access permission */
        if (!device.canRead() || !device.canWrite()) {
            Process su = null;
            try {
                /* Missing read/write permission, trying to chmod the file */
                su = Runtime.getRuntime().exec("/system/bin/su");//申请su权限
                String cmd = "chmod 777 " + device.getAbsolutePath() + "\nexit\n";//获取文件读写权限
                su.getOutputStream().write(cmd.getBytes());//执行上述通过linux获取读写权限命令合集
                // The SecurityException thrown here is caught below, so a non-zero su exit or
                // still-missing access also posts 102.
                if ((su.waitFor() != 0) || !device.canRead() || !device.canWrite()) {
                    throw new SecurityException();
                }

            } catch (Exception e) {
                // Any failure, including su being unavailable, posts 102 and surfaces as a new
                // SecurityException, so construction fails.
                setState(102);
                e.printStackTrace();
                throw new SecurityException();
            } finally {
                if (su != null) {
                    su.destroy();
                }
            }
        }
    }

    // JNI
    private native static FileDescriptor open(String path, int baudrate, int flags);

    public native void close1();

    /**
     * Settings come from the constructor, so this overload opens nothing and returns false.
     */
    @Override
    public boolean open(String portName, int baudrate) {
        return false;
    }

    @Override
    public boolean open() {
        try {
            // close() clears comDevice, so a closed instance cannot be reopened.
            if (comDevice == null) {
                return false;
            }

            mFd = open(comDevice.getAbsolutePath(), comBaudrate, comFlags);
        } catch (Exception e) {
            mFd = null;
            e.printStackTrace();
        }

        // A null result and an exception from the native call both end here as state 102 and a
        // false return.
        if (mFd == null) {
            setState(102);
            return false;
        }
        // 获取输出输入流
        mFileInputStream = new FileInputStream(mFd);
        mFileOutputStream = new FileOutputStream(mFd);
        setState(101);
        return true;
    }

    @Override
    public void close() {
        try {
            // close() leaves mState as it is and posts no message.
            close1();
            if (mFileInputStream != null) {
                mFileInputStream.close();
                mFileInputStream = null;
            }
            if (mFileOutputStream != null) {
                mFileOutputStream.close();
                mFileOutputStream = null;
            }
            comDevice = null;
            mFd = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 发送串口数据（byte[]形式）
    @Override
    public int write(byte[] data) {

        // Returns -3 when not open, -1 on IOException, -2 on any other exception such as null
        // data, and otherwise data.length.
        if (mFileOutputStream == null) {
            return -3;
        }
        try {
            // 通过串口发送数据时，一定要记住要flush一下哦
            mFileOutputStream.write(data);
            mFileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } catch (Exception e2) {
            e2.printStackTrace();
            return -2;
        }
        return data.length;
    }

    // 此funcation的用法为：
    // 先设置一个缓存数组，然后把串口接收到的buffer中的数据拷贝到此缓存中
    // 然后此funcation返回值为可读取的字节数
    @Override
    public int read(byte[] buffer) {
        if (buffer == null) {
            throw new NullPointerException("SerialPort.java read() buffer is null!");
        }
        int available;
        try {
            if (mFileInputStream == null) {
                return -1;
            }
            // Returns read()'s result when bytes were waiting; 0 means nothing was waiting and
            // buffer is untouched.
            available = mFileInputStream.available();

            // Checking available() first keeps read from blocking when nothing has arrived; with
            // 10 bytes waiting and a 4-byte buffer it returns at most 4, leaving the rest for the
            // next call.
            if (available > 0) {
                available = mFileInputStream.read(buffer);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        return available;
    }

    /**
     * Posts the state as the message's what on every call, even when the state is unchanged.
     */
    private synchronized void setState(int state) {
        mState = state;
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(mState);
            msg.sendToTarget();
        }

    }

}
