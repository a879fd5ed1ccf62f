/*
 * Stand-in for the WeChat OpenSDK (see openapi/WXAPIFactory): the content of a share.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public IMediaObject mediaObject;
    public byte[] thumbData;

    public interface IMediaObject {
    }
}
