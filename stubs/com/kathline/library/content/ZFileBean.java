// Stand-in for the zfile library's file entry (com.kathline.library), which can't be had.
package com.kathline.library.content;

public class ZFileBean {
    private final String fileName, filePath, date, size;

    public ZFileBean(String fileName, String filePath, String date, String size) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.date = date;
        this.size = size;
    }

    public String getFileName() { return fileName; }

    public String getFilePath() { return filePath; }

    public String getDate() { return date; }

    public String getSize() { return size; }
}
