/*
 * Describes one wake-up target: a package name read from the JSON key "package", a URL scheme and
 * a count. Instances order themselves by that count, so sorting a list puts the largest count
 * first.
 */
package com.daldania.adkjkl.model;

import com.google.gson.annotations.SerializedName;

public class AwakeInfo implements Comparable<AwakeInfo> {

    @SerializedName("package")
    public String packageX;
    public String urlscheme;
    public int count;

    public AwakeInfo(String packageX, String urlscheme, int count) {
        this.packageX = packageX;
        this.urlscheme = urlscheme;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getUrlscheme() {
        return urlscheme;
    }

    public void setUrlscheme(String urlscheme) {
        this.urlscheme = urlscheme;
    }

    // Sorts by count, highest first
    @Override
    public int compareTo(AwakeInfo o) {
        // With this.count 5 and o.count 2 the result is 2 - 5 = -3, so the entry with 5 comes
        // first.
        return o.getCount() - this.count;
    }
}
