package com.daldania.fastcleaner.common.model;

/**
 * The server's answer to the upgrade check.
 */
public class SysVersionInfo {
    public int version_code;
    public String version_name;
    public String content;
    public String download_url;

    public int getVersion_code() {
        return version_code;
    }
}
