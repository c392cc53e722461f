// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.exception.OCRError): a failed token or recognition call.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public OCRError(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = -1;
    }

    public int getErrorCode() { return errorCode; }
}
