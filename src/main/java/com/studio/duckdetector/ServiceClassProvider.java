package com.studio.duckdetector;

/**
 * 服务类提供者接口
 */
public interface ServiceClassProvider {
    /**
     * 获取服务类
     *
     * @return 服务类的 Class 对象
     */
    Class getServiceClass();
}
