/*
 * Day-based local switch: a stored timestamp counts as elapsed once enough whole days lie between
 * it and the end of today.
 */
package com.ralretro.common.manager.lswitch;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

/**
 * 每日本地开关
 */
public class DayLocalSwitchImpl extends LocalSwitchImpl {

    public DayLocalSwitchImpl(String key) {
        this.key = key;
    }

    @Override
    boolean isElapsed(long record, long showMax) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        long todayEnd = TimeUtils.date2Millis(c.getTime());
        LogUtils.i("COMMON->",todayEnd, System.currentTimeMillis(),todayEnd-record);
        // Example: a record from yesterday at 10:00 is about 38 hours before today's end, which is
        // 1 whole day, so showMax 1 passes; a record from today gives 0, and an unset record of 0
        // passes any small showMax.
        return ((todayEnd - record) / (24 * 60 * 60 * 1000L)) >= showMax;
    }
}
