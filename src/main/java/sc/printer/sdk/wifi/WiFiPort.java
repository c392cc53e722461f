/*
 * Sends and receives bytes over a TCP socket to a fixed address and port. open() closes any
 * earlier connection, connects with a 3-second timeout and keeps the socket's streams for write()
 * and read(), and close() releases them. setState posts a Handler message only when the state code
 * changes: 101 on connect, 102 on failure, and 103 after close unless the last state was 102.
 */
package sc.printer.sdk.wifi;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import sc.printer.sdk.BasePrinterPort;

public class WiFiPort implements BasePrinterPort {

    private Socket mSocket;
    private String address;
    private int port;
    private OutputStream outputStream;
    private InputStream inputStream;
    private int mState;
    private Handler mHandler;

    private static String TAG = "NetPrinter";

    public WiFiPort(String ipaddress, int portNumber, Handler handler) {
        address = ipaddress;
        port = portNumber;
        mHandler = handler;
        mState = 103;
    }

    /**
     * 链接判断
     */
    public Boolean isServerClose() {
        try {
            // Sends one urgent byte; any exception, including a null socket before open(), reports
            // the connection as closed.
            mSocket.sendUrgentData(0xFF);
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public boolean open(String portName, int baudrate) {
        return false;
    }

    @Override
    public boolean open() {
        // Any state but 103 means an earlier open ran, so close() first drops any old socket and
        // streams.
        if (mState != 103) {
            close();
        }
        boolean flag = true;
        InetSocketAddress isa = new InetSocketAddress(address, port);//网络位置连接
        try {
            mSocket = new Socket();
            // Reads block at most 3 seconds before throwing SocketTimeoutException, and connect
            // gives up after 3 seconds too.
            mSocket.setSoTimeout(3000);
            mSocket.connect(isa, 3000);
            outputStream = mSocket.getOutputStream();
            inputStream = mSocket.getInputStream();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        if (!flag) {
            // State is set to 102 before close(), so close() keeps 102 instead of posting 103.
            setState(102);//连接失败
            close();
        } else {
            setState(101);//连接成功
        }
        return flag;
    }

    @Override
    public void close() {
        try {
            if (outputStream != null) {
                outputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            if (mSocket != null) {
                mSocket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        outputStream = null;
        inputStream = null;
        mSocket = null;
        // Keeping 102 after a failed connect leaves the failure as the last reported state.
        if (mState != 102) {
            setState(103);
        }
    }

    @Override
    public int write(byte[] data) {
        try {
            // Returns -3 when not connected, -1 on IOException, -2 on other exceptions, and
            // otherwise data.length.
            if (outputStream == null) {
                return -3;
            }
            outputStream.write(data);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } catch (Exception e1) {
            e1.printStackTrace();
            return -2;
        }
        return data.length;
    }

    @Override
    public int read(byte[] buffer) {
        if (buffer == null) {
            throw new NullPointerException("buffer is null!");
        }
        try {
            // Returns -1 both when not connected and on any exception.
            if (inputStream == null) {
                return -1;
            }
            // Returns the number of bytes read; 0 means buffer is untouched.
            int avilablelength = inputStream.available();
            // available() keeps read from blocking; read fills at most buffer.length bytes and
            // leaves any extra for later calls.
            if (avilablelength > 0) {
                avilablelength = inputStream.read(buffer);
            }
            return avilablelength;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    private synchronized void setState(int state) {
        // Repeated calls with the same state post nothing, so a second close() sends no second
        // 103.
        if (mState != state) {
            mState = state;
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage(mState);
                msg.sendToTarget();
            }
        }
    }

}
