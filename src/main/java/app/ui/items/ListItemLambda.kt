/*
 * Backs per-index list callbacks. Each instance holds a kind code, an owner and a list, and invoke
 * first reads the list element at index p. Kinds 4, 6, 8, 10, 12, 15, 17, 22 and 24 pass that
 * element to the owner's invoke and return its result, and kind 27 does the same through
 * AnimatableEffect. Kind 0 ignores p and removes list from the owner's callbacks. Every other kind
 * only checks that the element exists and that the owner has the expected type, then returns null.
 */
package app.ui.items

import A4.d_2
import A4.f_2

import app.ui.bid.BidTypeContentType
import app.ui.bid.DividerItemFactory
import app.ui.bid.HeaderItemFactory
import app.ui.bid.LabeledRowContentType
import app.ui.bid.ListItemKeyFactory
import app.ui.bid.ListKeyFactory
import app.ui.bid.OrderContentType
import app.ui.bid.ResultTileContentType
import app.ui.bid.SectionContentType
import app.ui.bid.SectionLambdaA
import app.ui.bid.SectionLambdaB
import app.ui.bid.SectionLambdaC
import app.ui.bid.StarlineScaffoldBody
import app.ui.bid.TabContentType
import app.ui.bid.TextRowContentType

import app.ui.composables3.AnimatableEffect
import app.ui.composables3.KeyExtractor
import app.ui.composables3.KeyboardRowContentType

import app.ui.waychart.ChartContentType

import app.funds.ui.NullResultLambda

import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 1 matches the single-argument invoke, and kind, owner and list stay fixed for the
 * life of the instance.
 */
class ListItemLambda(
    val kind: Int,
    val owner: Any?,
    val list: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * p is converted with toInt, so a Long 3 selects index 3 and a Double 2.9 is truncated to
     * index 2. An out-of-range index throws IndexOutOfBoundsException before owner is cast.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        // Kind 0 casts list to d_2 and passes it to removeCallbacks on the owner's field a,
        // without using p.
        0    -> {
                    (owner as f_2).a.removeCallbacks(list as d_2)
                    Unit
                }
        // The lookup runs even though its value is discarded, so an invalid index still throws. A
        // wrong owner type throws ClassCastException, and success returns null.
        1    -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as StarlineScaffoldBody
                    null
                }
        2    -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as HeaderItemFactory
                    null
                }
        // Unlike the other kinds, list must be an ArrayList here, and any other List
        // implementation fails the cast.
        3    -> {
                    (list as ArrayList<*>)[(p as Number).toInt()]
                    owner as DividerItemFactory
                    null
                }
        // Returns whatever the owner's invoke yields for the element, so the result is not
        // necessarily null.
        4    -> (owner as N4.h_2).invoke((list as List<*>)[(p as Number).toInt()])
        5    -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as ListItemKeyFactory
                    null
                }
        6    -> (owner as N4.h_2).invoke((list as List<*>)[(p as Number).toInt()])
        7    -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as ListKeyFactory
                    null
                }
        8    -> (owner as N4.h_2).invoke((list as List<*>)[(p as Number).toInt()])
        9    -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as SectionLambdaB
                    null
                }
        10   -> (owner as N4.h_2).invoke((list as List<*>)[(p as Number).toInt()])
        11   -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as SectionLambdaA
                    null
                }
        12   -> (owner as N4.h_2).invoke((list as List<*>)[(p as Number).toInt()])
        13   -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as TabContentType
                    null
                }
        14   -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as SectionLambdaC
                    null
                }
        15   -> (owner as N4.h_2).invoke((list as List<*>)[(p as Number).toInt()])
        16   -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as ResultTileContentType
                    null
                }
        17   -> (owner as N4.h_2).invoke((list as List<*>)[(p as Number).toInt()])
        18   -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as TextRowContentType
                    null
                }
        19   -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as OrderContentType
                    null
                }
        20   -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as BidTypeContentType
                    null
                }
        21   -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as SectionContentType
                    null
                }
        22   -> (owner as N4.h_2).invoke((list as List<*>)[(p as Number).toInt()])
        23   -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as LabeledRowContentType
                    null
                }
        24   -> (owner as N4.h_2).invoke((list as List<*>)[(p as Number).toInt()])
        25   -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as KeyExtractor
                    null
                }
        26   -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as KeyboardRowContentType
                    null
                }
        // Performs the same element lookup, but the owner must be an AnimatableEffect, whose
        // invoke result is returned.
        27   -> (owner as AnimatableEffect).invoke((list as List<*>)[(p as Number).toInt()])
        28   -> {
                    (list as List<*>)[(p as Number).toInt()]
                    owner as ChartContentType
                    null
                }
        else -> {
                    (list as List<*>)[(p as Number).toInt()]
                    // Reached for kind 29 and above or for any negative kind, and here owner must
                    // be a NullResultLambda.
                    owner as NullResultLambda
                    null
                }
    }
}
