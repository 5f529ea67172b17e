// Stand-in for the zfile library's folder picker dialog (com.kathline.library), which can't be had.
package com.kathline.library.ui.dialog;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Browses folders from the shared storage root; 确定 hands the current folder's path to the listener. */
public class ZFileSelectFolderDialog extends DialogFragment {
    private static final String UP = "..";

    public interface SelectFolderListener {
        void invoke(String path);
    }

    private SelectFolderListener listener;
    private final File root = Environment.getExternalStorageDirectory();
    private File dir = root;
    private TextView pathView;
    private ArrayAdapter<String> adapter;

    public static ZFileSelectFolderDialog newInstance(String title) {
        ZFileSelectFolderDialog d = new ZFileSelectFolderDialog();
        Bundle b = new Bundle();
        b.putString("title", title);
        d.setArguments(b);
        return d;
    }

    public void setSelectFolderListener(SelectFolderListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(requireArguments().getString("title"));
        LinearLayout box = new LinearLayout(requireContext());
        box.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(requireContext());
        box.addView(pathView);
        ListView list = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((p, v, pos, id) -> {
            String name = adapter.getItem(pos);
            show(UP.equals(name) ? dir.getParentFile() : new File(dir, name));
        });
        box.addView(list, new LinearLayout.LayoutParams(-1, (int) (360 * getResources().getDisplayMetrics().density)));
        Button ok = new Button(requireContext());
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (listener != null) listener.invoke(dir.getAbsolutePath());
            dismiss();
        });
        box.addView(ok);
        show(dir);
        return box;
    }

    private void show(File d) {
        dir = d;
        pathView.setText(d.getAbsolutePath());
        List<String> names = new ArrayList<>();
        File[] subs = d.listFiles(File::isDirectory);
        if (subs != null) for (File f : subs) names.add(f.getName());
        Collections.sort(names);
        if (!d.equals(root)) names.add(0, UP);
        adapter.clear();
        adapter.addAll(names);
    }
}
