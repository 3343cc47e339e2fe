// Stand-in for Tencent COS v4 (com.tencent.cos, not served, a cloud service): the result of an upload; the URLs stay empty here.
package com.tencent.cos.model;

public class PutObjectResult extends COSResult {
    public String access_url;
    public String resource_path;
    public String url;
    public String source_url;
}
