package com.studio.duckdetector;

/**
 * 转换阶段枚举
 * 描述元素在动画过程中的位置
 */
public enum TransitionPhase {
    /**
     * 入场前
     */
    PreEnter,

    /**
     * 可见状态
     */
    Visible,

    /**
     * 离场后
     */
    PostExit
}
