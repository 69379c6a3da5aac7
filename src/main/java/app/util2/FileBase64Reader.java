/*
 * Reads a whole file into memory and returns its contents as a Base64 string with Android's
 * DEFAULT flags. A null or empty path, or any exception while opening or reading, gives null.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;

/**
* 把文件内容读出并转换成base64字符串
*/
public class FileBase64Reader {

    public static String readFileAsBase64(String filePath){
        if (TextUtils.isEmpty(filePath)){
            return null;
        }
        FileInputStream in = null;
        String base64 = null;
        try{
            in = new FileInputStream(filePath);
            // The buffer is sized from available(), which the code treats as the file length, and
            // a single read call fills it.
            byte[] bytes = new byte[in.available()];// 按文件可读长度创建byte数组
            in.read(bytes); // 将文件数据读到byte数组中去
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            // The stream is closed whether or not reading failed, and errors from close are only
            // printed.
            try {
                if(in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }
}
