/*
 * Callbacks a printer uses to report connection results, successful prints and errors.
 */
package com.alvavia.hardware.print.protocol;

/**
 *打印机的回调接口
 */
public interface PrintCallBackAction {

  public void connectFailed();

  public void connectSuccess();

  public void onPrintSuccess(int index);

  public void error(String msg);

}
