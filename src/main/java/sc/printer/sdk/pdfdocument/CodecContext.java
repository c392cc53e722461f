/*
 * Opens named documents as CodecDocument objects, takes a ContentResolver and releases resources.
 */
package sc.printer.sdk.pdfdocument;

import android.content.ContentResolver;

public interface CodecContext {

    CodecDocument openDocument(String name);

    void setContentResolver(ContentResolver mContentResolver);

    void recycle();
}
