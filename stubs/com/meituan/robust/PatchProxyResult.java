// Stand-in for Robust's proxy answer: whether a patch ran the call, and what it returned.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
