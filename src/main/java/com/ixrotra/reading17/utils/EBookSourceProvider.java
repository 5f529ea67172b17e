/*
 * Finds files with a given extension anywhere under shared storage. scanEBookByMineTypes builds
 * the suffix, runs the recursive scan on an io thread, sorts the result and delivers it to the
 * consumer on the main thread.
 */
package com.ixrotra.reading17.utils;

import android.app.Activity;
import android.os.Environment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class EBookSourceProvider {

    // Scans shared storage for "*.ext" on the io thread; the list arrives later, on the main thread.
    public static void scanEBookByMineTypes(Activity activity, String ext, Consumer<List<File>> consumer) {
        // Lower-cased once so that the match in scan ignores case: ext "TXT" and a file "Book.txt"
        // both meet at ".txt"; a null ext throws here, on the caller's thread.
        String suffix = "." + ext.toLowerCase(Locale.ROOT);
        Observable.fromCallable(() -> {
                    List<File> found = new ArrayList<>();
                    scan(Environment.getExternalStorageDirectory(), suffix, found);
                    Collections.sort(found);
                    return found;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, e -> consumer.accept(new ArrayList<>()));
    }

    private static void scan(File dir, String suffix, List<File> found) {
        File[] files = dir.listFiles();
        // listFiles returns null for an unreadable directory; that directory is skipped and the
        // scan goes on.
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Dot-named entries are skipped, hidden folders together with all their contents.
            if (f.getName().startsWith(".")) {
                continue;
            }
            if (f.isDirectory()) {
                scan(f, suffix, found);
            } else if (f.getName().toLowerCase(Locale.ROOT).endsWith(suffix)) {
                found.add(f);
            }
        }
    }
}
