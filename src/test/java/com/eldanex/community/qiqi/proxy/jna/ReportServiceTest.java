/*
 * Tests both services by reading the per-attribute total under /tmp before and after each call,
 * and expects setMonitor to be unsupported.
 */
package com.eldanex.community.qiqi.proxy.jna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * 经替身库 libmonitor_api.so 上报的测试.
 */
public class ReportServiceTest {

	//替身库中属性的累计值，文件不存在时为0
	static long total(int attrid) throws Exception {
		Path file = Paths.get("/tmp/monitor_api." + attrid);
		// The file holds a decimal number, and trim drops any trailing newline so parseLong
		// accepts it.
		return Files.exists(file) ? Long.parseLong(new String(Files.readAllBytes(file)).trim()) : 0;
	}

	@Test
	public void checkServiceAddsOnLinux() throws Exception {
		long before = total(90001);
		assertEquals(0, ReportCheckService.addMonitor(90001, 3));
		assertEquals(0, ReportCheckService.addMonitor(90001, 4));
		// Totals carry over between runs, so the check is against the starting value: 3 + 4 adds
		// 7.
		assertEquals(before + 7, total(90001));
	}

	@Test
	public void serviceAdds() throws Exception {
		long before = total(90002);
		// Each test uses its own attribute id so that no two tests share a file.
		assertEquals(0, ReportService.addMonitor(90002, 5));
		assertEquals(before + 5, total(90002));
	}

	@Test
	public void setIsNotImplemented() {
		assertThrows(UnsupportedOperationException.class, () -> ReportCheckService.setMonitor(90003, 1));
		assertThrows(UnsupportedOperationException.class, () -> ReportService.setMonitor(90003, 1));
	}
}
