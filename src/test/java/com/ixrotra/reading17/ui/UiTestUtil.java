package com.ixrotra.reading17.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** View lookups for tests: by shown text (contains) or by class, depth first. */
public final class UiTestUtil {
    public static View findByText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)
                && (text.length() > 2 || ((TextView) v).getText().toString().equals(text))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findByText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }
}
