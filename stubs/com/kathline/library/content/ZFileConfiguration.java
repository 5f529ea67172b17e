// Stand-in for the zfile library's configuration (com.kathline.library), which can't be had.
package com.kathline.library.content;

public class ZFileConfiguration {
    private int boxStyle;

    public void setBoxStyle(int boxStyle) { this.boxStyle = boxStyle; }
}
