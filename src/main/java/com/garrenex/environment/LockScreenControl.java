/*
 * Holds a dim-screen wake lock that keeps the screen on while its owner is active. onCreate
 * creates and acquires it, onPause and onDestroy release it if it is held, and onResume takes it
 * again. Calls made before onCreate do nothing.
 */
package com.garrenex.environment;

import android.content.Context;
import android.os.PowerManager;

public class LockScreenControl {
	private PowerManager.WakeLock wakeLock;

	public void onCreate(Context context){
		//获取电源管理器对象
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		//获取PowerManager.WakeLock对象,最后的是调试用的Tag
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "cn");
		wakeLock.acquire();
	}

	public void onDestroy(){
		if(wakeLock!=null&&wakeLock.isHeld()){
			//释放设备的锁
			wakeLock.release();
		}
	}

	public void onPause(){
		if(wakeLock!=null&&wakeLock.isHeld()){
			wakeLock.release();
		}
	}

	public void onResume(){
		if(wakeLock!=null&&!wakeLock.isHeld()){
			wakeLock.acquire();
		}
	}

}
