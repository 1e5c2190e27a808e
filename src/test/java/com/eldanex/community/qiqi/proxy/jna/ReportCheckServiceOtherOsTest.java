/*
 * Checks that, when os.name reports Windows, addMonitor returns -1 and leaves attribute 90004's
 * file total unchanged.
 */
package com.eldanex.community.qiqi.proxy.jna;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * 非linux系统不上报；在独立的JVM中运行，os.name须在ReportCheckService首次使用前设置.
 */
public class ReportCheckServiceOtherOsTest {

	@Test
	public void otherSystemReturnsMinusOne() throws Exception {
		System.setProperty("os.name", "Windows 10");
		long before = ReportServiceTest.total(90004);
		assertEquals(-1, ReportCheckService.addMonitor(90004, 1));
		// An unchanged total shows that nothing was reported.
		assertEquals(before, ReportServiceTest.total(90004));
	}
}
