// Stand-in for the RxTool library's OnSimpleListener, which no registry serves: a plain callback.
package com.vondear.rxtool.interfaces;

public interface OnSimpleListener {
    void doSomething();
}
