// Stand-in for the maker's base library (not available): holder of the confirm dialog's callback (name as the code calls it).
package com.viterbi.common.widget.dialog;

public interface IL1Iii_2 {
    interface I1I_2 {
        void IL1Iii(); // confirmed

        void cancel();
    }
}
