// Stands in for ShareSDK (cn.sharesdk), whose sign-in and share services can't be reached from here.
package cn.sharesdk.facebook;

public class Facebook {

    public static final String NAME = "Facebook";
}
