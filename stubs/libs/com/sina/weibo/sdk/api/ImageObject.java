// Stand-in for the Weibo SDK (com.sina.weibo.sdk): the image part of a Weibo share.
package com.sina.weibo.sdk.api;

public class ImageObject {
    public byte[] imageData;
    public String imagePath;
}
