/*
 * Reports each later argument as a value of the attribute given first, printing each addMonitor
 * return code.
 */
package com.eldanex.community.qiqi.proxy.jna;

/**
 * 示例：上报一个属性的若干值.
 * 用法：ReportExample attrid value...
 */
public class ReportExample {

	public static void main(String[] args) {
		int attrid = Integer.parseInt(args[0]);
		// Starting at 1 skips the attribute id.
		for (int i = 1; i < args.length; i++) {
			int value = Integer.parseInt(args[i]);
			System.out.println("addMonitor(" + attrid + ", " + value + ") = " + ReportCheckService.addMonitor(attrid, value));
		}
	}
}
