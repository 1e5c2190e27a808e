/*
 * Forwards monitoring values straight to the native "monitor_api" library with no operating-system
 * check. The library loads when the nested interface is first initialized. A missing library
 * therefore fails at the first addMonitor call, not at startup.
 */
package com.eldanex.community.qiqi.proxy.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * 系统状态检查上报
 * 
 * 
 */
public class ReportService {
	
    private interface ReportLibrary extends Library {
    	/**
    	 * Interface fields are implicitly static final, so this load runs once, on first access to
    	 * INSTANCE.
    	 */
    	ReportLibrary INSTANCE = Native.loadLibrary("monitor_api", ReportLibrary.class);
    	
    	public int Monitor_API(int attrid, int value);
    	
    	public int Monitor_API_Set(int attrid, int value);
    }
	
	/**
	 * 上报功能add方法
	 * 说明：依赖libmonitor_api.so，需在库加载路径中可找到。
	 * 
	 * @param attrid
	 * @param value
	 * @return 底层库返回结果
	 */
	public static int addMonitor(int attrid, int value){
		return ReportLibrary.INSTANCE.Monitor_API(attrid, value);
	} 
	
	
	/**
	 * 上报功能set方法
	 * 说明：暂未实现，调用时抛出UnsupportedOperationException。
	 * 
	 * @param attrid
	 * @param value
	 */
	
	public static int setMonitor(int attrid, int value){
		// The native set binding above stays unused because this always throws.
		throw new UnsupportedOperationException("set接口暂时未实现"); 
	}
	
}
