/*
 * Plays a looping track from R.raw.bg_music in a started service. onStartCommand forwards each
 * intent to a ServiceHandler on its own HandlerThread. There a play action creates the MediaPlayer
 * on first use and starts it, and a pause action pauses it. onDestroy quits the thread's looper
 * and releases the player, and onBind returns null, so binding is unsupported.
 */
package com.ralretro.wy.weather.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.ralretro.wy.weather.R;

public class BgmService extends Service {

	private MediaPlayer mediaPlayer;

	private volatile ServiceHandler serviceHandler;
	private volatile Looper looper;

	@Override
	public void onCreate() {
		super.onCreate();

		// Player commands run in order on this single background thread, keeping MediaPlayer calls
		// off the main thread.
		HandlerThread handlerThread = new HandlerThread("BgmServiceHandlerThread");
		handlerThread.start();
		looper = handlerThread.getLooper();
		serviceHandler = new ServiceHandler(looper);

	}

	@Override
	public void onDestroy() {
		LogUtils.i("SUDOKU_TAG", " BgmService onDestroy");
		super.onDestroy();
		// Looper.quit drops messages still queued, so a play or pause sent just before destruction
		// may never run.
		looper.quit();
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Message msg = serviceHandler.obtainMessage();
		msg.arg1 = startId;
		msg.obj = intent;
		serviceHandler.sendMessage(msg);
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private final class ServiceHandler extends Handler {
		private ServiceHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {

			Intent intent = (Intent) msg.obj;
			// A sticky service restarted by the system can receive a null intent; such messages
			// are ignored.
			if (intent == null) {
				return;
			}
			if ("com.jack..action.ACTION_MUSIC_PLAY".equals(intent.getAction())) {
				if (null == mediaPlayer) {
					mediaPlayer = MediaPlayer.create(BgmService.this, R.raw.bg_music);
					mediaPlayer.setLooping(true);
				}
				mediaPlayer.start();
			} else if ("com.demo..action.ACTION_MUSIC_PAUSE".equals(intent.getAction())) {
				if (null != mediaPlayer) {
					mediaPlayer.pause();
				}
			}
		}
	}


}
