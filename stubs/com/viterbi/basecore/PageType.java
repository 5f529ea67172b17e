// Stand-in for the maker's core-services library (not available): pages reported to CoreManager.
package com.viterbi.basecore;

public enum PageType {
    HOME, MINE
}
