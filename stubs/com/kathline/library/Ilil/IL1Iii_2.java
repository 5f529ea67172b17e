// Stand-in for the zfile library's scanner callback holder (com.kathline.library), which can't be had.
package com.kathline.library.Ilil;

import com.kathline.library.content.ZFileBean;

import java.util.List;

public interface IL1Iii_2 {
    /** Receives the scan result on the main thread. */
    interface ILil_2 {
        void ILil(List<ZFileBean> result);
    }
}
