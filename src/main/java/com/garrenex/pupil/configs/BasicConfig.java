/*
 * Builds the base configuration entry for the library. It turns debug off, sets the project
 * package name, and points the cache root under external storage using the running app's package
 * name.
 */
package com.garrenex.pupil.configs;

import android.content.Context;
import android.os.Environment;

import com.garrenex.libsdk.beans.BasicConfigItem;
import com.garrenex.libsdk.events.OnEntryCall;
import com.garrenex.libsdk.utils.PathsUtils;
import com.garrenex.pupil.APPApplication;

import java.io.File;

public class BasicConfig implements OnEntryCall {

    @Override
    public Object onEntryResult() {
        BasicConfigItem configItem = new BasicConfigItem();
        configItem.setDebug(false);
        // The package name is a fixed string here, while the cache path below uses the context's
        // package name.
        configItem.setProjectPackgeName("com.garrenex.pupil");
        Context context=APPApplication.getInstance().getApplicationContext();
        //缓存根目录
        String cacheRootPath= PathsUtils.combine(
                Environment.getExternalStorageDirectory().getPath()
                ,String.format("Android/data/%s/cache/",context.getPackageName())
        );
        // For package com.garrenex.pupil this gives <external
        // storage>/Android/data/com.garrenex.pupil/cache/.
        configItem.setCacheRootDir(new File(cacheRootPath));
        return configItem;
    }
}
