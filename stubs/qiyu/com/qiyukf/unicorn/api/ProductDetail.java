// Stand-in for Qiyu customer service (com.qiyukf.unicorn, not served, native and a service): a product shown to the service agent.
package com.qiyukf.unicorn.api;

public class ProductDetail {
}
