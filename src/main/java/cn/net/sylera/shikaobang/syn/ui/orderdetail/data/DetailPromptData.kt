/*
 * Carries no fields; setData adds one instance as the list's final entry.
 */
package cn.net.sylera.shikaobang.syn.ui.orderdetail.data

class DetailPromptData {
}
