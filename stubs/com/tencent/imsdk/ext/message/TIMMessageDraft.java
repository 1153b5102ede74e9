// Stands in for Tencent IM (com.tencent.imsdk, v3 API), whose service no one can reach from here: a small in-process IM.
package com.tencent.imsdk.ext.message;

/** A conversation's unsent draft; this stand-in keeps none, so it has no content. */
public class TIMMessageDraft {
}
