package com.alvavia.solidwaste.module.orc.model.entity;

/**
 * One camera frame already turned upright: its size and its luminance bytes. Posted on the
 * EventBus by the decode handler for the label recognition and the code decoders.
 */
public class OrcSrcData {
    private final int width;
    private final int height;
    private final byte[] rotatedData;

    public OrcSrcData(int width, int height, byte[] rotatedData) {
        this.width = width;
        this.height = height;
        this.rotatedData = rotatedData;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public byte[] getRotatedData() {
        return rotatedData;
    }
}
