/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package cn.net.sylera.shikaobang.syn.data

class MoreData
