/*
 * 替身：监控代理 libmonitor_api.so 的简易替代品，仅供构建、测试与示例使用。
 * 真实代理不在本机；使用真实代理时，把它的库放到库加载路径中，不用本文件。
 * 每个属性的累计值存于文件 /tmp/monitor_api.<attrid>（不存在时为0）。
 */
#include <stdio.h>

/* 上报功能ADD方法：累计值加上value，成功返回0，文件无法写入返回-1 */
int Monitor_API(int attrid, int value)
{
	char path[64];
	long total = 0;
	FILE *f;

	snprintf(path, sizeof path, "/tmp/monitor_api.%d", attrid);
	if ((f = fopen(path, "r")) != NULL) {
		if (fscanf(f, "%ld", &total) != 1)
			total = 0;
		fclose(f);
	}
	if ((f = fopen(path, "w")) == NULL)
		return -1;
	fprintf(f, "%ld\n", total + value);
	return fclose(f) == 0 ? 0 : -1;
}
