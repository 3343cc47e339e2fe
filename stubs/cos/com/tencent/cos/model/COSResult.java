// Stand-in for Tencent COS v4 (com.tencent.cos, not served, a cloud service): the result of a request.
package com.tencent.cos.model;

public class COSResult {
    public int code;
    public String msg;
}
