/*
 * Reports a monitoring attribute value through the native library "monitor_api", loaded via JNA,
 * but only when the JVM runs on Linux. The OS check runs once when the class loads. The library is
 * loaded lazily on the first add call and then reused. The set path always throws.
 */
package com.eldanex.community.qiqi.proxy.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系统状态检查上报.底层实现类.
 * 
 * 
 */
public class ReportCheckService {
	//日志
	private static Logger logger = LoggerFactory.getLogger(ReportCheckService.class);

	//根据操作系统类型判断是否支持上报，仅支持linux
	private static boolean isLinux = false;
	
	static{
		// Lowercasing lets an os.name value such as "Linux" match the prefix check.
		String sys = System.getProperties().getProperty("os.name").toLowerCase();
		if(sys.startsWith("linux")){
			isLinux = true;
		}else{
			isLinux = false;
		}
	}
	
	//实例化
	private static ReportLibrary INS = null;
	
	//加载底层库，并且单例模式
	private static synchronized ReportLibrary getLib(){
		// Only the first call loads the library and later calls reuse the cached proxy; the method
		// lock stops two threads from loading it twice.
		if(INS == null){
			INS = Native.loadLibrary("monitor_api", ReportLibrary.class);	
		}
		return INS;
	}


	/**
	 * 上报功能ADD方法
	 * 说明：依赖libmonitor_api.so，需在库加载路径中可找到。
	 * 
	 * @param attrid
	 * @param value
	 * @return linux返回底层库结果，其他系统返回-1
	 */
	public static int addMonitor(int attrid, int value){
		if(isLinux){
			int rs = getLib().Monitor_API(attrid, value);
			logger.debug("上报成功add！attr={},val={}", attrid,value);
			return rs;	
		}	
		// On non-Linux hosts the native library is never loaded, and -1 tells the caller that
		// nothing was reported.
		logger.warn("上报暂时只支持linux系统!attr={},val={}", attrid, value);
		return -1;
	}
	
	
	/**
		 * 上报功能SET方法
		 * 说明：暂未实现，调用时抛出UnsupportedOperationException。
		 * 
		 * @param attrid
		 * @param value
		 */
	public static int setMonitor(int attrid, int value){
		throw new UnsupportedOperationException("set接口暂时未实现"); 
	} 
	
	/**
	 * Jna中间接口类，定义上报数据的方法
	 * 
	 *
	 */
    private interface ReportLibrary extends Library {
    	/**
    	 * 上报功能方法
    	 * 
    	 * @param attrid
    	 * @param value
    	 */
    	public int Monitor_API(int attrid, int value);
    	
    	/**
    	 * Neither setMonitor in this document calls this binding; both throw instead.
    	 */
    	public int Monitor_API_Set(int attrid, int value);
    }
}
