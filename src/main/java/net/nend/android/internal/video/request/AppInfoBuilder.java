/*
 * Mutable holder for the app's package name, version name and key; build passes the whole holder
 * to the AppInfo constructor.
 */
package net.nend.android.internal.video.request;

import android.text.TextUtils;

class AppInfoBuilder {
    String packageName;
    String versionName;
    String key;

    AppInfoBuilder() {
    }

    AppInfoBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    AppInfo build() {
        return new AppInfo(this);
    }

    AppInfoBuilder setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    AppInfoBuilder setKey(String key) {
        // A null or empty key is ignored, leaving any earlier key, or null, in place.
        if (!TextUtils.isEmpty(key)) this.key = key;
        return this;
    }
}
