/*
 * Draws a QR code for a string into a new bitmap and can place a logo at its centre. createQRCode
 * first shrinks the logo with scaleLogo, encodes the text with ZXing into a bit matrix, and then
 * fills an int pixel array. Each pixel comes from the logo where the logo covers it and from the
 * matrix everywhere else. Empty text or an encoding failure returns null instead of a bitmap.
 */
package com.dalrevex.modulemy.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class CodeUtils {

    public static final String RESULT_TYPE = "result_type";

    public static final String RESULT_STRING = "result_string";

    public static final int RESULT_SUCCESS = 1;

    public static final int RESULT_FAILED = 2;

    public static final String LAYOUT_ID = "layout_id";


    /**
     * Width is widthAndHeight and height is widthAndHeight1. logoBm may be null, which gives a
     * plain code.
     */
    public static Bitmap createQRCode(String str, int widthAndHeight, int widthAndHeight1, Bitmap logoBm)  {
        if(TextUtils.isEmpty(str))
            return null;

        try {

            // The offsets below need the logo's drawn size, so the logo is replaced by its scaled
            // copy first.
            logoBm =scaleLogo(logoBm,widthAndHeight,widthAndHeight1);
            //logo偏移
            int offsetX = widthAndHeight/2 ;
            int offsetY =  widthAndHeight1/2 ;
            int w = 0;
            int h = 0;
            // Centres the logo. With a 500x500 code and a logo scaled to 100x100, both offsets are
            // (500 - 100) / 2 = 200, so the logo covers pixels 200 to 299 on each axis. With no
            // logo, w and h stay 0, so the overlap test below never matches.
            if(logoBm!=null){
                w = logoBm.getWidth();
                h = logoBm.getHeight();
                offsetX =   (widthAndHeight - w)/2 ;
                offsetY =  (widthAndHeight1 - h)/2 ;
            }
            //配置参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); //设置字符编码
            // Level H carries the most redundancy, which helps the code stay readable with its
            // centre covered. A margin of 0 leaves no quiet zone around the code.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 0);
            QRCodeWriter writer = new QRCodeWriter();
            //生成二维码矩阵信息
            BitMatrix matrix = writer.encode(str,
                    BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight1, hst);
            // Pixels are stored row by row: pixel (x, y) sits at y * widthAndHeight + x, and
            // setPixels uses the same stride.
            int[] pixels = new int[widthAndHeight  * widthAndHeight1 ];
            int lc = 0;
            for (int x = 0; x < widthAndHeight; x++) {
                for (int y = 0; y < widthAndHeight1; y++) {
                    if (x >=offsetX && x < offsetX + w && y >= offsetY && y < offsetY + h) {//logo区域，透明像素显示二维码
                        lc = logoBm.getPixel(x - offsetX, y - offsetY);
                        // A value of 0 is a fully transparent pixel, so the module from the matrix
                        // shows there. Every other logo pixel is copied unchanged.
                        if (lc == 0) {
                            if (matrix.get(x, y)) {
                                lc = Color.BLACK;
                            } else {
                                lc = Color.WHITE;
                            }
                        }
                        pixels[y * widthAndHeight  + x] = lc;
                    } else {

                        if (matrix.get(x, y)) {

                            pixels[y * widthAndHeight  + x] = Color.BLACK;

                        } else {
                            pixels[y * widthAndHeight  + x] = Color.WHITE;
                        }
                    }
                }
            }

            //生成二维码图片
            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight ,  widthAndHeight1, Bitmap.Config.RGB_565);
            // RGB_565 has no alpha channel, so any transparency left in the copied logo pixels is
            // dropped.
            bitmap.setPixels(pixels, 0,  widthAndHeight , 0, 0,  widthAndHeight ,  widthAndHeight1);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a copy of the logo scaled evenly to fit within a fifth of size1 by size2, or null
     * when there is no logo.
     */
    private static Bitmap scaleLogo(Bitmap mLogo,int size1,int  size2) {
        if(mLogo==null)
            return null;
        Matrix matrix = new Matrix();
        // For a 500x500 code and a 400x200 logo, the factors are 100/400 = 0.25 and 100/200 = 0.5.
        // The smaller one, 0.25, is used, which keeps the aspect ratio and gives a 100x50 logo.
        float scaleFactor = Math.min(size1 * 1.0f / 5 / mLogo.getWidth(),size2*1.0f/ 5 /mLogo.getHeight());
        matrix.postScale(scaleFactor, scaleFactor);
        Bitmap result = Bitmap.createBitmap(mLogo, 0, 0,mLogo.getWidth(), mLogo.getHeight(), matrix, true);
        return result;
    }

}
