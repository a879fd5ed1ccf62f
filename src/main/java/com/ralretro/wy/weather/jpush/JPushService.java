/*
 * Subclasses the JPush JCommonService and adds or overrides nothing.
 */
package com.ralretro.wy.weather.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
