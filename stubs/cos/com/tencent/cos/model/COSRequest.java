// Stand-in for Tencent COS v4 (com.tencent.cos, not served, a cloud service): a request.
package com.tencent.cos.model;

public class COSRequest {
}
