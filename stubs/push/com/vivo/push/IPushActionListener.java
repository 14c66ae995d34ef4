// Stand-in for vivo push (not served): push switch result.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
