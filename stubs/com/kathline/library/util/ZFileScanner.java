// Stand-in for the zfile library's file scanner (com.kathline.library), which can't be had.
package com.kathline.library.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Walks shared storage off the main thread for files of the given extensions; answers on the main thread. */
public class ZFileScanner {
    /** Receives the scan result on the main thread. */
    public interface Callback {
        void onResult(List<ZFileBean> result);
    }

    private final Context context;
    private final Callback callback;
    private final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public ZFileScanner(Context context, Callback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    public void start(String[] types) {
        List<String> exts = new ArrayList<>();
        for (String t : types) exts.add(t.toLowerCase(Locale.ROOT));
        new Thread(() -> {
            List<ZFileBean> out = new ArrayList<>();
            walk(Environment.getExternalStorageDirectory(), exts, out);
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(out));
        }).start();
    }

    private void walk(File dir, List<String> exts, List<ZFileBean> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                walk(f, exts, out);
                continue;
            }
            String n = f.getName();
            int dot = n.lastIndexOf('.');
            if (dot >= 0 && exts.contains(n.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                out.add(new ZFileBean(n, f.getAbsolutePath(), fmt.format(new Date(f.lastModified())),
                        Formatter.formatFileSize(context, f.length())));
            }
        }
    }
}
