// Stand-in for the data-binding mapper of the maker's base library (not available): maps no layouts here.
package com.viterbi.common;

/**
 * Like the middle library's stand-in, it answers no layout; a class of its own, as the merged
 * mapper keeps one mapper per class.
 */
public class DataBinderMapperImpl extends com.library.middle.DataBinderMapperImpl {
}
