/*
 * Zips the chosen files into one new archive and reports the outcome by toast: empty input,
 * failure with the partial file removed, or the archive's path.
 */
package com.ixrotra.reading17.utils;

import android.content.Context;

import com.viterbi.common.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    // Writes one zip of the files into dir, named after the first file; never overwrites.
    public static void zipFile(Context context, List<String> paths, String dir) {
        if (paths.isEmpty()) {
            ToastUtil.show("请选择要压缩的文件");
            return;
        }
        // Only the last extension is cut: "a.b.txt" gives base "a.b", and "notes" stays "notes".
        String base = new File(paths.get(0)).getName().replaceFirst("\\.[^.]*$", "");
        File zip = new File(dir, base + ".zip");
        // If "a.zip" exists, tries "a(1).zip", then "a(2).zip", until a name is free.
        for (int i = 1; zip.exists(); i++) {
            zip = new File(dir, base + "(" + i + ").zip");
        }
        Set<String> names = new HashSet<>();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String path : paths) {
                File f = new File(path);
                String name = f.getName();
                // Entries keep only the file name, so equal names from different folders are
                // renamed: the second x.txt becomes 1_x.txt, a third 2_x.txt.
                for (int n = 1; !names.add(name); n++) {
                    name = n + "_" + f.getName();
                }
                out.putNextEntry(new ZipEntry(name));
                try (InputStream in = new FileInputStream(f)) {
                    byte[] buf = new byte[8192];
                    for (int len; (len = in.read(buf)) > 0; ) {
                        out.write(buf, 0, len);
                    }
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            // Any read or write failure, a missing input file included, removes the partial
            // archive.
            zip.delete();
            ToastUtil.show("压缩失败");
            return;
        }
        ToastUtil.show("已压缩到：" + zip.getPath());
    }
}
