// Stand-in for Tencent COS v4 (com.tencent.cos, not served, a cloud service): the storage regions.
package com.tencent.cos.common;

public enum COSEndPoint {
    COS_GZ
}
