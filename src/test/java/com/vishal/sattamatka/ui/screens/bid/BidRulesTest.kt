/*
 * Unit tests for the pure bid rule functions, with no UI and no backend. Motor pannas are built
 * only from the digits that were entered, in single and double forms. Cycle pannas must contain
 * both key digits, odd/even gives the two digit sets, and half and full sangam each accept only
 * their own pattern of digit and panna.
 */
package com.vishal.sattamatka.ui.screens.bid

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BidRulesTest {
    @Test
    fun motorPannasUseOnlyTheEnteredDigits() {
        // From four digits the single form gives the four three-digit choices in rising order, so
        // "1234" yields 123, 124, 134 and 234.
        assertEquals(listOf("123", "124", "134", "234"), motorPannas("1234", double = false))
        assertEquals(listOf("112", "122"), motorPannas("12", double = true))
        // Two digits cannot make a single panna of three different digits, so the result is empty
        // rather than an error.
        assertEquals(emptyList<String>(), motorPannas("12", double = false))
    }

    @Test
    fun cyclePannasHoldBothDigitsAndOddEvenSplitTheDigits() {
        assertTrue(cyclePannas("12").all { '1' in it && '2' in it })
        assertTrue("120" in cyclePannas("12") && "112" in cyclePannas("12"))
        // This pins the size of the CYCLES table at 45 entries.
        assertEquals(45, CYCLES.size)
        assertEquals(listOf("1", "3", "5", "7", "9"), oddEvenDigits(odd = true))
        assertEquals(listOf("0", "2", "4", "6", "8"), oddEvenDigits(odd = false))
    }

    @Test
    fun sangamsPairDigitsAndPannasTheRightWay() {
        assertTrue(isHalfSangam("5-128") && isHalfSangam("128-5"))
        // 821 has the digits of 128 but not in rising order, and it is refused; two digits or two
        // pannas are refused as a half sangam.
        assertFalse(isHalfSangam("5-5") || isHalfSangam("128-550") || isHalfSangam("5-821"))
        assertTrue(isFullSangam("128-550"))
        assertFalse(isFullSangam("5-128"))
    }
}
