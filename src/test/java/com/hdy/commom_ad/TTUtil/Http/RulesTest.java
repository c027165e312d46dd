/*
 * Pins two rules at once. The first is the two signatures BaseReq produces for a fixed pair of
 * keys. The second is the range of RandomUntil.getNum, with and without an excluded value, checked
 * over many draws.
 */
package com.hdy.commom_ad.TTUtil.Http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.hdy.commom_ad.TTUtil.Http.Utils.RandomUntil;
import com.hdy.commom_ad.TTUtil.Http.base.BaseReq;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** The signatures the backend checks, and the random channel draws. */
public class RulesTest {
    @Test
    public void signsAreMd5OfTheKeysInKeyOrder() {
        BaseReq req = new BaseReq();
        // The keys go in as b then a. The expected hashes are fixed values, so any change to how
        // BaseReq orders, joins or hashes keys breaks both assertions.
        req.setKey("b", "2");
        req.setKey("a", "1");
        assertEquals("ed04c91cf6f6ab5a01a31c0295c5da34", req.getSign());
        assertEquals("1586591a6d9c4dca9eb8ba1ea32aab21", req.getSignWithKey());
    }

    @Test
    public void drawsCoverTheRangeWithoutItsEndOrTheExcludedNumber() {
        Set<Integer> drawn = new HashSet<>();
        Set<Integer> drawnExcept = new HashSet<>();
        // With 1000 draws, each of 8 values is missed with probability (7/8)^1000, which is
        // negligible, so the size checks below hold in practice.
        for (int i = 0; i < 1000; i++) {
            drawn.add(RandomUntil.getNum(0, 8));
            int n = RandomUntil.getNum(0, 8, 5);
            assertNotEquals(5, n);
            drawnExcept.add(n);
        }
        // Eight distinct values, all in [0, 8), means 0 through 7 each appeared and 8 never did.
        assertEquals(8, drawn.size());
        assertTrue(drawn.stream().allMatch(n -> n >= 0 && n < 8));
        // Seven values are the eight of [0, 8) without the excluded 5.
        assertEquals(7, drawnExcept.size());
        assertTrue(drawnExcept.stream().allMatch(n -> n >= 0 && n < 8));
    }
}
