/*
 * Common operations every printer type offers: hooks around printing, printing a package or label,
 * sending raw commands, printing a PDF and closing.
 */
package com.alvavia.hardware.print.protocol;

import com.alvavia.hardware.print.entity.ComPackage;

/**
 * 打印机的常用特征接口
 */
public interface PrintProtocol {

    public void beforePrint();

    public void afterPrint();

    public void pairBtDevice();

    public void print(ComPackage compackage);

    public void closePrinter();

    public void printLabel(int labelType, int num);

    public void sendCmd(String cmd);
    public void sendCmd(byte[] buffer);
    public void sendLargeCmd(byte[] buffer);
    public void printPDF(String path);

}
