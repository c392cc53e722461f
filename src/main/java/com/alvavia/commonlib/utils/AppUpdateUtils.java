/*
 * Helpers for app updates. getCacheDirectory prefers external storage and falls back to internal,
 * creating the folder if it is missing. getDownAppFile builds on it to place a download inside the
 * "down" folder. parseXml is separate: it reads an update description into a map of known fields.
 */
package com.alvavia.commonlib.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * app更新相关的工具类
 */
public class AppUpdateUtils {



    /**
     * 获取可以使用的文件夹的位置
     *
     * @param context
     * @param subFloder
     * @return
     */
    public static File getCacheDirectory(Context context, String subFloder) {
        // The external lookup returns null only when storage is not mounted, and only then is the
        // internal folder used.
        File cacheDir = getExternalCacheDirectory(context, subFloder);
        if (cacheDir == null) {
            cacheDir = getInternalCacheDirectory(context, subFloder);
        }
        if (cacheDir == null) {
            LogUtils.e("getCacheDirectory", "getCacheDirectory fail ,the reason is mobile phone unknown exception !");
        } else {
            // A failed mkdirs is only logged; the caller still gets the File and must cope with a
            // folder that does not exist.
            if (!cacheDir.exists()) {
                if (!cacheDir.mkdirs()) {
                    LogUtils.e("getCacheDirectory", "getCacheDirectory fail ,the reason is make directory fail !");
                }
            }
        }
        return cacheDir;

    }
    /**
     * 获取外存文件夹的位置
     *
     * @param context
     * @param subFloder
     * @return
     */
    public static File getExternalCacheDirectory(Context context, String subFloder) {
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // An empty subfolder gives the external cache dir; a named one gives the app's
            // external files dir of that name, not a cache folder.
            if (TextUtils.isEmpty(subFloder)) {
                file = context.getExternalCacheDir();
            } else {
                file = context.getExternalFilesDir(subFloder);
            }
            if (file == null) {
                // Built by hand when the system call returns null; for subfolder "down" this is
                // <storage>/Android/data/<package>/cache/down.
                file = new File(Environment.getExternalStorageDirectory(), "Android" + "/" + "data" + "/" + context.getPackageName() + "/" + "cache" + "/" + subFloder);
            }
            if (file == null) {
                LogUtils.e("getExternalDirectory", "getExternalDirectory fail ,the reason is sdCard unknown exception !");
            } else {
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        LogUtils.e("getExternalDirectory", "getExternalDirectory fail ,the reason is make directory fail !");
                    }
                }
            }
        } else {
            LogUtils.e("getExternalDirectory", "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !");
        }
        return file;

    }

    /**
     * 获取内存文件夹的位置
     * @param context
     * @param subFoder
     * @return
     */
    public static File getInternalCacheDirectory(Context context, String subFoder) {
        File file;
        if (TextUtils.isEmpty(subFoder)) {
            file = context.getCacheDir();
        } else {
            // A named subfolder is placed under the files dir, while an empty one uses the cache
            // dir itself.
            file = new File(context.getFilesDir(), subFoder);
        }
        if (!file.exists()) {
            if (!file.mkdirs()) {
                LogUtils.e("getInternalDirectory", "getInternalDirectory fail ,the reason is make directory fail !");
            }
        }
        return file;
    }

    public static File getDownAppFile(Context context ,String  downPathName){
        // On mounted external storage this resolves through getExternalFilesDir("down").
        String app_down =  getCacheDirectory(context,"down").toString();
        // For downPathName "app.apk" the result is <down folder>/app.apk; the file itself is not
        // created.
        return new File(app_down, downPathName);
    }

    /**
     * 解析更新的xml文件
     * @param inputStream
     * @return
     * @throws Exception
     */
    public static HashMap<String, String> parseXml(InputStream  inputStream)   throws Exception{
        HashMap<String, String> hashMap = null;
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // 不解析外部实体，防止XXE
        documentBuilderFactory.setExpandEntityReferences(false);
        try {
            // If the parser supports this feature, any document with a DOCTYPE is rejected with an
            // exception; if not, only the entity setting above applies.
            documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // 解析器不支持该特性
        }
        DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
        // Parse and IO errors are not caught and reach the caller.
        Document document = documentBuilder.parse(inputStream);
        Element root =  document.getDocumentElement();
        // Only direct children of the root are read; attributes and deeper elements are looked at
        // only through getTextContent, which joins all nested text.
        NodeList nl = root.getChildNodes();
        hashMap = new HashMap<String, String>();
        for(int i = 0; i < nl.getLength(); i++){
            Node node = nl.item(i);
            if(node.getNodeType() == Node.ELEMENT_NODE) {
                Element element = (Element) node;
                // versionCode has its own if, apart from the chain below; because the names
                // differ, the result is the same. A repeated element overwrites the earlier value,
                // a missing one leaves no key, and a document with no known names yields an empty
                // map; e.g. <update><versionCode>5</versionCode><url>u</url></update> gives
                // {versionCode=5, url=u}.
                if ("versionCode".equals(element.getNodeName())) {
                    hashMap.put("versionCode", element.getTextContent());
                }
                if ("version".equals(element.getNodeName())) {
                    hashMap.put("version", element.getTextContent());
                } else if ("name".equals(element.getNodeName())) {
                    hashMap.put("name", element.getTextContent());
                } else if ("apkName".equals(element.getNodeName())) {
                    hashMap.put("apkName", element.getTextContent());
                } else if ("url".equals(element.getNodeName())) {
                    hashMap.put("url", element.getTextContent());
                } else if ("updateMessage".equals(element.getNodeName())) {
                    hashMap.put("updateMessage", element.getTextContent());
                }
            }
        }
        return hashMap;
    }

}
