// Stand-in for Robust's hot-fix hook: a class's patch slot, which stays empty here.
package com.meituan.robust;

public interface ChangeQuickRedirect {
}
