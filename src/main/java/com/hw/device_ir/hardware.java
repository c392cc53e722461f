/*
 * Declares native methods for serial-port I/O and device power; the static block loads their
 * library on class initialization, throwing UnsatisfiedLinkError if it cannot be found.
 */
package com.hw.device_ir;

public class hardware {
	public native int lib_version_print();
	public native int serialport_open(byte[] path,int baudrate,int flag);
	public native int serialport_close(int fd);
	public native int serialport_readn(int fd,byte[] data,int len,int timeout);
	public native int serialport_writen(int fd,byte[] data,int len);
	public native int serialprot_clean(int fd);
	public native int device_power_on(int id,int dev);
	public native int device_power_down(int id,int dev);
	public native int isReady(int fd, int fb,int time);
	static {
		System.loadLibrary("hwcommonV1.0");
	}

}
