/*
 * Copies an assets tree to a filesystem path by recursion: a path that lists children is treated
 * as a directory, created at the destination and descended into; anything else is streamed into a
 * file.
 */
package com.alvavia.hardware.print.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 该类用于读取assets文件夹里面的数据
 */
public class AssetUtils {
   /**
    * 递归拷贝assets文件夹下所有文件
    */
   public  static   void copyAssetsToDst(Context context, String srcPath, String dstPath){
      try{
         String fileNames[] = context.getAssets().list(srcPath);
         //如果是目录
         if(fileNames.length>0){
            File file = new File(dstPath);
            if (!file.exists()) {
               file.mkdirs();
            }
            for(String fileName:fileNames){
               // An empty srcPath means the assets root, whose children are listed by bare name,
               // so no separator is prepended.
               if(!srcPath.equals("")){ // srcPath非空
                  copyAssetsToDst(context, srcPath+ File.separator+fileName,dstPath+ File.separator+fileName);
               }else{ // srcPath为空，即assets根目录
                  copyAssetsToDst(context, fileName,dstPath+ File.separator+fileName);
               }
            }
         }else{ // 如果是文件
            File file = new File(dstPath);
            InputStream is = context.getAssets().open(srcPath);
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int byteCount=0;
            while((byteCount=is.read(buffer))!=-1) {// 循环从输入流读取 buffer字节
               fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
            }
            fos.flush();// 刷新缓冲区
            is.close();
            fos.close();
         }
      }catch (Exception e) {
         // Failures are caught per call, so one bad file only prints a stack trace while its
         // siblings are still copied.
         e.printStackTrace();
      }
   }
 
}
