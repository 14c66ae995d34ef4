// Stand-in for Sophix hotfix (not served): the stub application base class.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
}
