/*
 * Robolectric test of a day switch kept in MMKV: it is expired before any record, stops being
 * expired after recordTime, and a new instance with the same key reads the same stored record.
 */
package com.ralretro.common.manager.lswitch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The once-a-day reminder switch (job 14): due when never recorded, not again on the same day. */
@RunWith(RobolectricTestRunner.class)
public class DayLocalSwitchImplTest {

    @Before
    public void setUp() {
        // MMKV must be initialized before the switch reads or writes its record.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void dueOnceADay() {
        DayLocalSwitchImpl sw = new DayLocalSwitchImpl("switchCheckPermission");
        assertTrue(sw.isExpired(1));
        sw.recordTime();
        assertFalse(sw.isExpired(1));
        assertFalse(new DayLocalSwitchImpl("switchCheckPermission").isExpired(1));
    }
}
