package com.daldania.adkjkl.common.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /**
     * Every file under dirPath, walking into sub folders: full paths when isAddPath is true, file
     * names otherwise. A missing folder gives an empty list.
     */
    public static List<String> getAllFile(String dirPath, boolean isAddPath) {
        List<String> list = new ArrayList<>();
        addFiles(new File(dirPath), isAddPath, list);
        return list;
    }

    private static void addFiles(File dir, boolean isAddPath, List<String> list) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addFiles(file, isAddPath, list);
            } else {
                list.add(isAddPath ? file.getAbsolutePath() : file.getName());
            }
        }
    }
}
