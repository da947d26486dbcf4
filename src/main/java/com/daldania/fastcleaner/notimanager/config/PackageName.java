package com.daldania.fastcleaner.notimanager.config;

import androidx.annotation.NonNull;

/**
 * An installed app's package name as an image model: loading it gives that app's icon. Equal names
 * make equal models, so image caches key on the name.
 */
public class PackageName {
    public final String packageName;

    public PackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PackageName)) return false;
        String other = ((PackageName) o).packageName;
        return packageName == null ? other == null : packageName.equals(other);
    }

    @Override
    public int hashCode() {
        return packageName == null ? 0 : packageName.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "PackageName{" + packageName + "}";
    }
}
