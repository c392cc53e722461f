/*
 * Drives a serial-port barcode scanner. Each start opens the port, launches a reader thread and
 * sends a trigger command; stop and destroy close the port. The reader thread decodes incoming
 * bytes as GB2312, queues each string under rxlock and posts Message_display. The handler, created
 * in onStart, takes one queued string per message and passes it to setReult. Closing sets fd to
 * -1, which ends the reader loop.
 */
package com.alvavia.hardware.scanCode.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hw.device_ir.hardware;
import com.alvavia.hardware.R;
import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.Queue;

public class ScanningGunFragment extends BaseSacnCodeFragment {

	private hardware hwSerialport = new hardware();
	private final String TAG = "Android-D";
	/**
	 * This is 0 before opening and -1 after closing. Only positive values count as open, and both
	 * the reader loop and stopScan test fd > 0.
	 */
	private int fd = 0;
	private int baud = 115200;
	private byte[] read_buffer = new byte[1024];
	private byte[] write_buffer = new byte[1024];

	private read_thread mreadTh;
	/**
	 * It is static, so all instances share it; it guards rx_queue between the reader thread and
	 * the handler.
	 */
	private static Object rxlock = new Object();
	private int sum_scan = 0;
	private Queue<String> rx_queue = new LinkedList<String>();
	private String head_queue = null;
	private Handler mHandler = null;
	/**
	 * Evaluates to 257.
	 */
	private final int Message_display = (1 << 8) | 1;
	private CodeUtils.AnalyzeCallback analyzeCallback;
	@Override   public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
		this.analyzeCallback = analyzeCallback;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.base_scanning_gun, null);
		return v;
	}

	@Override
	public void onStart() {
		super.onStart();
		initLcScan();
		startScan();
	}

	@Override
	public void onStop() {
		super.onStop();
		// onStop and onDestroy both close the port; the second call does nothing because fd is
		// already -1.
		stopScan();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stopScan();
	}

	private void startScan() {
		// trigger the scanner by serial port command {0x16,0x54,0x0d}.
		byte[] data = new byte[3];
		data[0] = 0x16; data[1] = 0x54; data[2] = 0x0d;
		int num = hwSerialport.serialport_writen(fd,data,3);
		Log.d(TAG,"write num:"+num);
	}

	private void stopScan() {
		if (fd > 0) {
			hwSerialport.serialport_close(fd);
			fd = -1;
		}
	}

	private void initLcScan() {
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case Message_display: //display_final rcv data;
						synchronized (rxlock) {
							// poll returns null on an empty queue and also on a null entry left by
							// a failed decode; both are skipped.
							head_queue = rx_queue.poll(); //取出下一条数据
						}
						if (head_queue != null) {
							// sum_scan counts from 0 up to 20, then wraps to 0 on the next read.
							if (sum_scan >= 20)
								sum_scan = 0;
							else
								sum_scan++;

							setReult(head_queue);

						}
						break;
					default:
						Log.d(TAG, "----------->message error:" + msg.what);
						break;
				}
			}
		};
		String port = "/dev/ttyHSL1";
		// The port is reopened on every start; if the result is 0 or less, the reader loop exits
		// at once.
		fd = hwSerialport.serialport_open(port.getBytes(),12,baud);

		mreadTh = new read_thread();
		mreadTh.start();
	}

	private void setReult(String head_queue) {
		if (analyzeCallback != null) {
			if (StringUtils.isEmpty(head_queue))
				analyzeCallback.onAnalyzeFailed();
			else {
				String result = head_queue;
				if (result.contains("%"))
					result = EncodeUtils.urlDecode(result);
				analyzeCallback.onAnalyzeSuccess(null, result);
			}
		}
	}

	//*********************************************************************************************
	public class read_thread extends Thread {
		private int ret_receive = 0;

		public void run(){
			Thread currThrea = Thread.currentThread();
			while (( fd > 0) && !currThrea.isInterrupted()) {
				if (fd > 0) {
					// Waits for data before reading; up to 300 bytes are read at once, and each
					// read becomes one queued string.
					ret_receive = hwSerialport.isReady(fd, 0, 10000);
					if (ret_receive > 0) {
						ret_receive = hwSerialport.serialport_readn(fd, read_buffer, 300, 10000);
						if (ret_receive > 0) {
							String received = null;
							try {
								received = new String(read_buffer, 0, ret_receive ,"gb2312");    //将byte数组转化成String
								received=EncodeUtils.urlDecode(received);
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
							Log.d(TAG,"---------->"+received);
							synchronized (rxlock) {
								rx_queue.offer(received); //收到的数据进入缓冲
							}
							Message msg = new Message();
							msg.what = Message_display;
							// Each queued string gets one message, so the handler removes entries
							// in arrival order.
							mHandler.sendMessage(msg);  //将扫码信息传递到界面
						}
					}
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
