// Stands in for ShareSDK (cn.sharesdk), whose sign-in and share services can't be reached from here.
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";
}
