/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector, not served here): one
 * picked file: its local path and, when compression was asked for, the path of the compressed copy.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String compressPath;
    private boolean compressed;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
