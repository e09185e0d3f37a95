/*
 * Lists client platforms, each with a byte code: NOT_FOUND is 0, ANDROID is 1 and IOS is 2.
 */
package app.common;

public enum PlatformType {
    /**
     * 其它操作系统
     */
    NOT_FOUND((byte) 0, "其它操作系统"),
    /**
     * 安卓
     */
    ANDROID((byte) 1, "安卓"),
    /**
     * IOS
     */
    IOS((byte) 2, "IOS");

    public byte code;
    PlatformType(byte code, String name) {
        // The constructor keeps only the byte code and does not keep the display name argument.
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
