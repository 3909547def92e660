package com.tencent.soter.wrapper.wrap_task;

/**
 * Stand-in for Tencent SOTER's init parameters (see SoterWrapperApi): the scenes to prepare keys
 * for, set through its builder.
 */
public final class InitializeParam {
    public final int[] scenes;

    private InitializeParam(int[] scenes) {
        this.scenes = scenes;
    }

    /** Stand-in for SOTER's InitializeParam.InitializeParamBuilder. */
    public static final class InitializeParamBuilder {
        private int[] scenes = new int[0];

        public InitializeParamBuilder setScenes(int... scenes) {
            this.scenes = scenes;
            return this;
        }

        public InitializeParam build() {
            return new InitializeParam(scenes);
        }
    }
}
