/*
 * Gives a decoded document's page count and CodecPage access by index, and releases it.
 */
package sc.printer.sdk.pdfdocument;

public interface CodecDocument {

    //返回页数
    public int getPageCount();

    //根据index获取codecpage
    public CodecPage getPage(int index);

    //清除
    public void recycle();
}
