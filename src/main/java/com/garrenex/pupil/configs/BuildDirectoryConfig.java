/*
 * Registers the app's working directory names with the shared directory helper, then creates them
 * in one call.
 */
package com.garrenex.pupil.configs;

import com.garrenex.libsdk.events.OnEntrySyncCall;
import com.garrenex.pupil.enums.DirNames;
import com.garrenex.storage.files.DirectoryUtils;

public class BuildDirectoryConfig implements OnEntrySyncCall {

    @Override
    public void onCall() {
        DirectoryUtils helper=DirectoryUtils.getInstance();
        // Names come from enum constant names, so renaming a constant renames its directory.
        helper.addDirectory(DirNames.cache_dir.name());
        helper.addDirectory(DirNames.logs.name());
        // Prefixing a dot yields ".audios", which is a hidden name by Unix convention.
        helper.addDirectory(String.format(".%s",DirNames.audios.name()));
        helper.addDirectory(DirNames.screenshots.name());
        helper.addDirectory(DirNames.apks.name());
        helper.addDirectory(DirNames.web.name());
        //创建
        helper.buildDirectories();
    }
}
